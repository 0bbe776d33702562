// Plain stand-in of the IM SDK class com.netease.nimlib.v2.chatroom.storage.BaseChatroomService: only the members the first commit's files call.
package com.netease.nimlib.v2.chatroom.storage;

import com.netease.nimlib.result.ResultHandler;
import com.netease.nimlib.sdk.v2.V2NIMErrorCode;
import com.netease.nimlib.v2.chatroom.FetalDataSet;
import com.netease.nimlib.v2.chatroom.request.ShortUrlRequest;
import com.netease.nimlib.v2.download.DownloadTask;
import com.netease.nimlib.v2.task.NosTaskHandler;

public class BaseChatroomService {
    public boolean checkState(String string) {
        return false;
    }
    public NosTaskHandler createResultHandler() {
        return null;
    }
    public FetalDataSet core;
    public Object getCallContext() {
        return null;
    }
    public BaseChatroomService.ChatroomContext getChatroomContext() {
        return null;
    }
    public boolean isV2ModeValid(String string, String string2) {
        return false;
    }
    public void notifyError(V2NIMErrorCode v2NIMErrorCode) {
    }
    public void notifyFailure(NosTaskHandler nosTaskHandler, int i, String string) {
    }
    public void notifySuccess(NosTaskHandler nosTaskHandler, Object object) {
    }
    public void sendRequest(ShortUrlRequest shortUrlRequest) {
    }
    public static class ChatroomContext {
        public BaseChatroomService.ChatroomContext.DownloadManager getDownloadManager() {
            return null;
        }
        public BaseChatroomService.ChatroomContext.MediaUrlManager getMediaUrlManager() {
            return null;
        }
        public static class DownloadManager {
            public void download(DownloadTask downloadTask) {
            }
            public void downloadThumbnail(DownloadTask downloadTask, int i, int i2) {
            }
            public void downloadVideoCover(DownloadTask downloadTask, int i, int i2) {
            }
        }
        public static class MediaUrlManager {
            public void getImageThumbUrl(ResultHandler resultHandler, String string, int i, int i2) {
            }
            public void getVideoCoverUrl(ResultHandler resultHandler, String string, int i, int i2) {
            }
        }
    }
}
