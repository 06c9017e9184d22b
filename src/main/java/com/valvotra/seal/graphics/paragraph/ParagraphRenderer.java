/*
 * Builds one paragraph image from a main LineText and an item LineText. Each part is matched
 * against its own policy resource: a template is selected by the length of the part's longest
 * line, then filled with the part's text and color. Both filled templates are passed to
 * ParagraphLayout for rendering.
 */
package com.valvotra.seal.graphics.paragraph;

import com.google.gson.reflect.TypeToken;
import com.valvotra.seal.graphics.GraphicsOutput;
import com.valvotra.seal.graphics.impl.wordspolicy.PolicyConfig;
import com.valvotra.seal.graphics.impl.wordspolicy.PolicySelector;

import esign.utils.asserts.Assertions;
import esign.utils.exception.ErrorFactory;
import esign.utils.exception.FormattedException;

import java.lang.reflect.Type;

/**
 *
 * 矩形文字布局
 *
 */
public abstract class ParagraphRenderer {

	/**
	 * Classpath resources read by PolicySelector. The main lines and the item lines are chosen
	 * from separate policies.
	 */
	private static final String MAIN_POLICY_PATH = "seal/graphics-paragraph-policy.json";

	private static final String ITEM_POLICY_PATH = "seal/graphics-paragraph-item-policy.json";
	
	public static GraphicsOutput render(LineText main, LineText item) throws FormattedException {
		
		ParagraphLayout layout = new ParagraphLayout(buildTemplate(MAIN_POLICY_PATH, main), buildTemplate(ITEM_POLICY_PATH, item));
		return layout.render();
	}

	/**
	 * A new loader is created and its resource reread on every call. Nothing is cached between
	 * renders.
	 */
	private static ParagraphTemplate buildTemplate(String policyConfig, LineText input) throws FormattedException {
		return createLoader(policyConfig).selectTemplate(longestLine(input)).fillTemplate(input);
	}

	private static PolicySelector<ParagraphTemplate> createLoader(String path) throws FormattedException {
		
		// The anonymous TypeToken subclass keeps the full generic type
		// PolicyConfig<ParagraphTemplate> for Gson binding.
		Type type = new TypeToken<PolicyConfig<ParagraphTemplate>>(){}.getType();

		PolicySelector<ParagraphTemplate> loader = new PolicySelector<ParagraphTemplate>(type);
		loader.loadFromResource(path);
		return loader;
	}

	/**
	 * Follows the same rule as LineText.maxLineLength: null or empty lines fail with error
	 * 1000022, otherwise the longest length is returned.
	 */
	private static int longestLine(LineText input) throws FormattedException {
		Assertions.requireTrue(null != input.getLines() && input.getLines().length > 0, ErrorFactory.CODE_1000022.newException("lines"));

		int max = -1;
		for (String line : input.getLines())
			if (line.length() > max)
				max = line.length();
		return max;
	}

}
