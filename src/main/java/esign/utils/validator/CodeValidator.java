/*
 * Validates organisation codes, unified social credit codes, identity cards and passports through
 * one enum singleton. Each public check upper-cases the input and passes it with a
 * CodeValidateRule to validate. Every rule has a regular expression; the two organisation code
 * rules also carry a character table, weights and a modulus, which are used to recompute the final
 * check character when strict is true. convCodeORG and uniteCodeORG reduce a credit code or a
 * dashed code to an organisation code without the dash.
 */
package esign.utils.validator;

import esign.utils.exception.FormattedException;
import esign.utils.StringUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 编码格式校验器
 */
public enum CodeValidator {
	INSTANCE;
	private static Logger LOGGER = LoggerFactory.getLogger(CodeValidator.class);
	private static final int LENGTH_CODE_CODE_USC = 18;

	private static enum CodeValidateRule{
		/** 原组织机构代码 */
		ORG_CODE("^([0-9A-Z]){8}[-]?[0-9A-Z]$",
				"0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ",
				"0123456789X0",
				new int[]{3, 7, 9, 10, 5, 8, 4, 2},
				11),
		/** 统一社会信用代码 */
		SOC_CODE("^([0-9A-Z]{2})([0-9]{6})([0-9A-Z]){10}$",
				"0123456789ABCDEFGHJKLMNPQRTUWXY",
				"0123456789ABCDEFGHJKLMNPQRTUWXY0",
				new int[]{1,3,9,27,19, 26, 16, 17, 20, 29, 25, 13, 8, 24, 10, 30, 28},
				31),
		/** 国内15位身份证 */
		IDCARD_PRC_15("^[1-9]\\d{7}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}$"),
		/** 国内18位身份证 */
		IDCARD_PRC_18("^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}([0-9]|x|X){1}$"),
		/** 台湾身份证 */
		IDCARD_TW("^[a-zA-Z]{1}[12]{1}\\d{8}$"),
		/** 澳门身份证 */
		IDCARD_MAC("^[157]{1}\\d{6}[0-9A-Z]{1}$"),
		/** 香港身份证 */
		IDCARD_HK("^[A-Z]{1}\\d{6}[0-9A]{1}$"),
		/** 护照 */
		PASSPORT("^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}([0-9]|X){1}$"),
		/** 香港护照 */
		PASS_HK("^[Hh]{1}([0-9]{10}|[0-9]{8})$"),
		/** 澳门护照*/
		PASS_MAC("^[Mm]{1}([0-9]{10}|[0-9]{8})$"),
		/** 台湾护照 */
		PASS_TW("^([0-9]{8}|[0-9]{10})$");
        
		private Pattern regx;
		private String seq;
		private String checksum;
		private int[] wi;
		private int mod;

		/**
		 * checksum needs one weight in wi for each character before the check character (8 for
		 * ORG_CODE, 17 for SOC_CODE), and mod + 1 characters in checksum, because the computed
		 * index runs from 1 to mod.
		 */
		private CodeValidateRule(String regx, String seq, String checksum, int[] wi, int mod){
			this.regx = Pattern.compile(regx);
			this.seq = seq;
			this.checksum = checksum;
			this.wi = wi;
			this.mod = mod;
		}

		private CodeValidateRule(String regx){
			this.regx = Pattern.compile(regx);
		}
	}

	/**
	 * usc转换为orgCode
	 */
	public String convCodeORG(String codeUSC) throws FormattedException{
		// Callers must pass a non-null code. An 18-character credit code yields the characters at
		// indexes 8 to 16, so 91110000123456789X gives 123456789.
		if(LENGTH_CODE_CODE_USC == codeUSC.length()){
			return codeUSC.substring(8, 17);
		}else{
			return transCodeORG(codeUSC);
		}
	}

	/**
	 * 兼容usc和org
	 */
	public String uniteCodeORG(String code) throws FormattedException{
		if(code.length() != LENGTH_CODE_CODE_USC){
			return transCodeORG(code);
		}else{
			return convCodeORG(code);
		}
	}

	/**
	 * 去掉"-"
	 */
	private String transCodeORG(String code){
		// Joins the first two dash-separated pieces, so 12345678-9 becomes 123456789; a code
		// without a dash comes back unchanged.
		String[] split = code.split("-");
		if(split.length >= 2)
			return split[0] + split[1];
		else
			return code;
	}

	/**
	 * 校验原机构代码
	 * 
	 * @param code 原机构代码
	 * @param strict 是否启用验证码校验
	 */
	public boolean organCode(String code, boolean strict){
		return validate(CodeValidateRule.ORG_CODE, code.toUpperCase(), strict);
	}

	/**
	 * 校验统一社会信用代码
	 * 
	 * @param code 统一社会信用代码
	 * @param strict 是否启用验证码
	 */
	public boolean socialCreditCode(String code, boolean strict){
		return validate(CodeValidateRule.SOC_CODE, code.toUpperCase(), strict);
	}

	/**
	 * 校验国内身份证
	 */
	public boolean idcardPRC(String code, boolean strict){
		// Passes if either the 15-digit or the 18-digit rule matches. An 18-digit number still
		// logs a format error from the failed 15-digit attempt.
		if(!validate(CodeValidateRule.IDCARD_PRC_15, code.toUpperCase(), strict) &&
			!validate(CodeValidateRule.IDCARD_PRC_18, code.toUpperCase(), strict)){
			return false;
		}

		return true;
	}
	
	/**
	 * 校验香港身份证
	 */
	public boolean idcardHK(String code, boolean strict){
		return validate(CodeValidateRule.IDCARD_HK, code.toUpperCase(), strict);
	}
	
	/**
	 * 校验澳门身份证
	 */
	public boolean idcardMAC(String code, boolean strict){
		return validate(CodeValidateRule.IDCARD_MAC, code.toUpperCase(), strict);
	}
	
	/**
	 * 校验台湾身份证
	 */
	public boolean idcardTW(String code, boolean strict){
		return validate(CodeValidateRule.IDCARD_TW, code.toUpperCase(), strict);
	}
	
	/**
	 * 校验香港护照
	 */
	public boolean passPortHK(String code, boolean strict){
		return validate(CodeValidateRule.PASS_HK, code.toUpperCase(), strict);
	}
	
	/**
	 * 校验澳门护照
	 */
	public boolean passPortMAC(String code, boolean strict){
		return validate(CodeValidateRule.PASS_MAC, code.toUpperCase(), strict);
	}
	
	/**
	 * 校验台湾护照
	 */
	public boolean passPortTW(String code, boolean strict){
		return validate(CodeValidateRule.PASS_TW, code.toUpperCase(), strict);
	}
	
	private boolean validate(CodeValidateRule rule, final String code, boolean strict){
		final Matcher m = rule.regx.matcher(code);
		if (!m.matches()){
			LOGGER.error("code format invalid. code:{}, regx:{}", code, rule.regx.pattern());
			return false;
		}

		// Rules built from the regex-only constructor leave seq and wi null, so a pattern match is
		// enough for them.
		if (StringUtil.isBlank(rule.seq) || null == rule.wi){
			return true;
		}

		final char check = code.charAt(code.length()-1);
		// 去掉校验位和"-"后参与加权计算
		final char[] raw = code.substring(0, code.length()-1).replace("-", "").toCharArray();
		
		if (!strict) {
			return true;
		}
		
		if (check != checksum(rule, raw, check)) {
			return false;
		} else {
			return true;
		}
	}

	private char checksum(CodeValidateRule rule, final char [] code, final char check){
		int sum = 0;
		for (int i = 0; i < code.length; i++){
			// Multiplies each character's position in seq by the weight at the same index. A
			// character missing from seq matches no check character.
			final int index = rule.seq.indexOf(code[i]);
			if (index < 0) {
				return '\0';
			}
			sum += index * rule.wi[i];
		}

		// Maps the weighted sum into 1..mod. For ORG_CODE with sum 25: 25 % 11 = 3, so c = 8 and
		// the result is '8'. A sum divisible by mod gives c = mod, which selects the last checksum
		// character.
		int c = (rule.mod - (sum % rule.mod));
		return rule.checksum.charAt(c);
	}
}
