/*
 * Pairs matching runs of one delimiter character and wraps the nodes between them in an emphasis
 * or strong-emphasis node. getDelimiterUse decides how many characters of each run to consume, and
 * process then receives that count and restructures the node list.
 */
package emphasis;

import node.ContainerNode;
import node.EmphasisNode;
import node.Node;
import node.StrongEmphasisNode;

import parser.DelimiterRun;

import delimiter.DelimiterProcessor;

/**
 * 按字符类型处理加着重号
 */
public abstract class CharDelimiterProcessor implements DelimiterProcessor {

    public final char delimiter;

    public CharDelimiterProcessor(char delimiter) {
        this.delimiter = delimiter;
    }

    @Override
    public final char getOpeningCharacter() {
        return delimiter;
    }

    @Override
    public final char getClosingCharacter() {
        return delimiter;
    }

    @Override
    public final int getMinLength() {
        return 1;
    }

    /**
     * Returns 0 to refuse pairing, otherwise 2 when both runs have at least two characters left,
     * else 1. Example: original lengths 1 and 2 sum to 3, closer length 2 is not a multiple of 3,
     * so if either flag is set the result is 0.
     */
    @Override
    public final int getDelimiterUse(final DelimiterRun opener, final DelimiterRun closer) {
        // "multiple of 3" 规则表示其长度之和是 3 的倍数，则只有当开始和结束分隔符都可以同时充当开始和结束分隔符时才允许开始与结束配对。
        if ((opener.canClose || closer.canOpen)
                && closer.originalLength % 3 != 0
                && (opener.originalLength + closer.originalLength) % 3 == 0) {
            return 0;
        } else if (opener.length >= 2 && closer.length >= 2) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public final void process(final ContainerNode opener, final ContainerNode closer, final int delimiters) {
        /*
         * 从 opener 之后获取节点并将其添加到一个新 Emphasis / StrongEmphasis 节点中。
         * 依 delimiters 创建 Emphasis 或 StrongEmphasis 的实例。
         * 文本节点被移动到新的着重节点之下，新节点插入到 opener 之后。
         */
        Node emphasisNode;
        // A count of 1 gives plain emphasis; any other count gives strong emphasis.
        if (delimiters == 1) {
            emphasisNode = new EmphasisNode(0);
        } else {
            emphasisNode = new StrongEmphasisNode(0);
        }

        Node node = opener.next;
        while (node != null && node != closer) {
            // The next sibling is saved first so the walk continues along the original chain
            // however appendChild relinks the moved node.
            Node next = node.next;
            emphasisNode.appendChild(node);
            node = next;
        }

        emphasisNode.unlink();

        // The new node is spliced directly after the opener, taking over whatever now follows it.
        emphasisNode.next = opener.next;
        if (emphasisNode.next != null) {
            emphasisNode.next.prev = emphasisNode;
        }

        emphasisNode.prev = opener;
        opener.next = emphasisNode;

        emphasisNode.parent = opener.parent;
        // When nothing follows, the new node becomes the parent's last child so the parent's tail
        // stays correct.
        if (emphasisNode.next == null) {
            emphasisNode.parent.lastChild = emphasisNode;
        }
    }

}
