// Stand-in for the Markdown parser's node tree (commonmark-java's Node, in the form the first commit's emphasis/
// processors use it: public links, not served in this form): a node with its parent, siblings and children.
package node;

/**
 * Only appending and unlinking here; commonmark-java's Node also has accept(Visitor),
 * prependChild, insertBefore and insertAfter.
 */
public abstract class Node {

    public Node parent;
    public Node firstChild;
    public Node lastChild;
    public Node prev;
    public Node next;

    /** Moves child to the end of this node's children. */
    public void appendChild(Node child) {
        child.unlink();
        child.parent = this;
        if (lastChild != null) {
            lastChild.next = child;
            child.prev = lastChild;
            lastChild = child;
        } else {
            firstChild = child;
            lastChild = child;
        }
    }

    /** Takes this node out of its parent and siblings. */
    public void unlink() {
        if (prev != null) {
            prev.next = next;
        } else if (parent != null) {
            parent.firstChild = next;
        }
        if (next != null) {
            next.prev = prev;
        } else if (parent != null) {
            parent.lastChild = prev;
        }
        parent = null;
        next = null;
        prev = null;
    }
}
