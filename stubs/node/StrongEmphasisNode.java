// Stand-in for the Markdown parser's StrongEmphasis node (commonmark-java's StrongEmphasis, as the first commit's emphasis/
// processors build it; not served in this form). The int is the delimiter character, 0 when not known.
package node;

public class StrongEmphasisNode extends Node {

    public final int delimiter;

    public StrongEmphasisNode(int delimiter) {
        this.delimiter = delimiter;
    }
}
