/*
 * Builds a paragraph image from main and item text lines. For each input, it loads the matching
 * JSON policy resource into a TemplateSelector and picks a template keyed by the length of the
 * input's longest line. It fills a copy of that template with the input through applyData, then
 * hands both filled policies to ParagraphComposer.
 */
package esign.utils.graphics.paragraph;

import com.google.gson.reflect.TypeToken;

import esign.utils.asserts.Assertions;
import esign.utils.exception.impl.ErrorCodes;
import esign.utils.exception.FormattedException;
import esign.utils.graphics.SealImage;
import esign.utils.graphics.impl.wordspolicy.PolicyConfig;
import esign.utils.graphics.impl.wordspolicy.TemplateSelector;

public abstract class ParagraphFactory {

    private static final String MAIN_POLICY_PATH = "seal/graphics-paragraph-policy.json";

    private static final String ITEM_POLICY_PATH = "seal/graphics-paragraph-item-policy.json";

    public static SealImage generate(TextLines main, TextLines item) throws FormattedException {
        ParagraphComposer composer = new ParagraphComposer(resolveTemplate(MAIN_POLICY_PATH, main),
                resolveTemplate(ITEM_POLICY_PATH, item));

        return composer.compose();
    }

    private static ParagraphPolicy resolveTemplate(final String policyConfig, final TextLines input)
            throws FormattedException {
        // A new selector is built and the resource is read again on every call; nothing is cached
        // between calls.
        final TemplateSelector<ParagraphPolicy> loader = createPolicyLoader(policyConfig);
        ParagraphPolicy template = loader.selectTemplate(maxLineLength(input));

        return template.applyData(input);
    }

    private static TemplateSelector<ParagraphPolicy> createPolicyLoader(String path) throws FormattedException {
        final TemplateSelector<ParagraphPolicy> loader = new TemplateSelector<ParagraphPolicy>(
                new TypeToken<PolicyConfig<ParagraphPolicy>>() {
                }.getType());

        loader.loadFromResource(path);

        return loader;
    }

    /**
     * Throws the 1000022 error when lines is null or empty; otherwise it returns the longest
     * length, for example 4 for "ab" and "abcd".
     */
    private static int maxLineLength(TextLines input) throws FormattedException {
        Assertions.requireTrue(null != input.getLines() && input.getLines().length > 0, ErrorCodes.CODE_1000022.newException("lines"));

        int max = -1;
        for (String line : input.getLines()) {
            if (line.length() > max) {
                max = line.length();
            }
        }

        return max;
    }
}
