/*
 * Applies a set of ReplaceRule substitutions to a string. Rules are keyed by their finder, so
 * adding a rule whose finder is already present replaces the earlier rule.
 */
package esign.utils.filter;

import java.util.HashMap;
import java.util.Map;

public class TextReplacer {
    private Map<String, ReplaceRule> rules;

    public TextReplacer(ReplaceRule... filters) {
        rules = new HashMap<String, ReplaceRule>();
        for (ReplaceRule filter : filters) {
            this.addRule(filter);
        }
    }

    /**
     * Returns this so that rule additions can be chained.
     */
    public TextReplacer addRule(ReplaceRule filter) {
        this.rules.put(filter.getFinder(), filter);
        return this;
    }

    public String replace(String input) {
        String output = input;
        // Rules run one after another in HashMap iteration order, which is unspecified. Each
        // String.replace swaps every literal occurrence. If one rule's output contains another
        // rule's finder, the result depends on that order.
        for (Map.Entry<String, ReplaceRule> entry : this.rules.entrySet()) {
            output = output.replace(entry.getKey(), entry.getValue()
                                                         .getReplacer());
        }
        return output;
    }

}
