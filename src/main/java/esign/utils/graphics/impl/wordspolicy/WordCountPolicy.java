/*
 * Adds a word-count condition to a policy node: either a lessThan threshold or a list of exact
 * counts, each exact count expanding to its own branch; a non-empty list overrides lessThan.
 */
package esign.utils.graphics.impl.wordspolicy;

import java.util.List;

public class WordCountPolicy extends PolicyNode {

    //one of lt / exact.
    //lt > exact.
    private Integer lessThan;
    private List<Integer> exactCounts;

    public WordCountPolicy() {

    }

    public Integer getLessThan() {
        return lessThan;
    }

    public void setLessThan(Integer lt) {
        this.lessThan = lt;
    }

    public List<Integer> getExactCounts() {
        return exactCounts;
    }

    public void setExactCounts(List<Integer> specs) {
        this.exactCounts = specs;
    }
}
