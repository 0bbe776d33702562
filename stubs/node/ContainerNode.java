// Stand-in for the Markdown parser's text node that holds a delimiter run (commonmark-java's Text, as the first
// commit's emphasis/ processors use it; not served in this form).
package node;

public class ContainerNode extends Node {

    public String literal;

    public ContainerNode(String literal) {
        this.literal = literal;
    }
}
