// Stand-in for the Markdown parser's delimiter run (commonmark-java's DelimiterRun, as the first commit's
// emphasis/ processors read it; not served in this form): a run of * or _ and whether it may open or close.
package parser;

/**
 * Counts only; commonmark-java's DelimiterRun also yields opener and closer nodes.
 */
public class DelimiterRun {

    public boolean canOpen;
    public boolean canClose;
    /** Delimiters left in the run. */
    public int length;
    /** Delimiters the run had before any were used. */
    public int originalLength;

    public DelimiterRun(int length, boolean canOpen, boolean canClose) {
        this.length = length;
        this.originalLength = length;
        this.canOpen = canOpen;
        this.canClose = canClose;
    }
}
