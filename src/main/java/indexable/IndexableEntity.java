/*
 * Contract the indexed list uses to read each row's sort text.
 */
package indexable;

/**
 * A row of an indexed list: the text it is sorted and grouped by (its first letter, or the pinyin
 * initial of its first Chinese character, picks the index group).
 */
public interface IndexableEntity {
    String getFieldIndexBy();
}
