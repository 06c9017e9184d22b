/*
 * Creates a SignService instance by reflective no-argument construction of the given class; any
 * failure is logged and null is returned instead of throwing.
 */
package esign.sign.utils.sign;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SignServiceFactory {

    private static final Logger LOGGER = LoggerFactory.getLogger(SignServiceFactory.class);

    @SuppressWarnings("unchecked")
    public static <T extends SignService> T create(final Class<T> clazz) {
        T sign = null;
        try {
            sign = (T) Class.forName(clazz.getName()).newInstance();
        } catch (Exception e) {
            LOGGER.error("create sign service error", e);
        }
        return sign;
    }
}
