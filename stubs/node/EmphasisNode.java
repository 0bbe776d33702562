// Stand-in for the Markdown parser's Emphasis node (commonmark-java's Emphasis, as the first commit's emphasis/
// processors build it; not served in this form). The int is the delimiter character, 0 when not known.
package node;

public class EmphasisNode extends Node {

    public final int delimiter;

    public EmphasisNode(int delimiter) {
        this.delimiter = delimiter;
    }
}
