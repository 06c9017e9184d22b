/*
 * Creates a SignService of the given class by reflection through its no-argument constructor. If
 * creation fails, it logs the error and returns null.
 */
package esign.utils.sign;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SignServiceFactory {

	private static final Logger logger = LoggerFactory
			.getLogger(SignServiceFactory.class);

	public static <T extends SignService> T createService(Class<T> clazz) {
		T sign = null;
		try {
			sign = (T) Class.forName(clazz.getName()).newInstance();
		} catch (Exception e) {
			logger.error("create sign service error", e);
		}
		return sign;
	}
}
