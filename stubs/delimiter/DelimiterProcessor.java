// Stand-in for the Markdown parser's DelimiterProcessor (commonmark-java, in the form the first commit's emphasis/
// processors implement it; not served in this form).
package delimiter;

import node.ContainerNode;
import parser.DelimiterRun;

public interface DelimiterProcessor {

    char getOpeningCharacter();

    char getClosingCharacter();

    int getMinLength();

    int getDelimiterUse(DelimiterRun opener, DelimiterRun closer);

    void process(ContainerNode opener, ContainerNode closer, int delimiters);
}
