/*
 * Holds one literal substitution: the text to find and the text to put in its place. The
 * one-argument constructor makes a rule that deletes the found text.
 */
package esign.utils.filter;

public class ReplaceRule {
    private String finder, replacer;

    public ReplaceRule(String finder, String replacer) {
        this.finder = finder;
        this.replacer = replacer;
    }

    public ReplaceRule(String finder) {
        this(finder, "");
    }

    public String getFinder() {
        return finder;
    }

    public String getReplacer() {
        return replacer;
    }

}
