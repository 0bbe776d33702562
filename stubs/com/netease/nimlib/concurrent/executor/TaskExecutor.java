// Plain stand-in of the IM SDK class com.netease.nimlib.concurrent.executor.TaskExecutor: only the members the first commit's files call.
package com.netease.nimlib.concurrent.executor;

public class TaskExecutor {
    public TaskExecutor() {
    }
    public TaskExecutor(String string, TaskExecutor.ExecutorConfig executorConfig) {
    }
    public void clear() {
    }
    public void execute(Runnable runnable) {
    }
    public boolean isStarted() {
        return false;
    }
    public void start() {
    }
    public static class ExecutorConfig {
        public ExecutorConfig() {
        }
        public ExecutorConfig(int i, int i2, int i3, boolean b) {
        }
    }
}
