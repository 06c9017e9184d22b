/*
 * Declares the signing operations: CMS/PKCS#7 signing of data, and PDF signing either at a given
 * page and position or at positions found for a keyword. Each PDF form comes with and without
 * timestamp server URLs. Results come back either as a JSON object or as an integer code.
 */
package esign.sign.utils.sign;

import com.valvotra.tgpdfsign.sign.m;
import com.valvotra.tgtext.text.pdf.security.ag;

import java.io.File;
import java.util.Date;
import java.util.List;

import net.sf.json.JSONObject;

public interface SignService {

  JSONObject signPkcs7(final Date certDate, final String priKey, final String cert, final String content);

  /**
   * In the implementation, the Date parameter named pwd is the date the private key is decrypted
   * with.
   */
  JSONObject signDataByP7(final byte[] plaintxt, final byte[] key, final byte[] cert, final Date pwd,
                          final String hashalgorithm, final ag tsaClient);

  int signPdf(final File signFile, final String sesealData, final String priKey, final String cert,
              final String certId, final Date certCreateDate, int signType, final String posPage,
              final float posX, final float posY, final m wm);

  int signPdf(final File signFile, final String sesealData, final String priKey, final String cert,
              final String certId, final Date certCreateDate, int signType, final String posPage,
              final float posX, final float posY, final m wm,
              final String tsaUrl, List<String> bkTsaUrls);

  int signPdfByKeyword(final File signFile, final String key, final float posX, final float posY,
                       final String sesealData, final String priKey, final String cert, final String certId, final Date certCreateDate,
                       final m wm);

  int signPdfByKeyword(final File signFile, final String key, final float posX, final float posY,
                       final String sesealData, final String priKey, final String cert, final String certId, final Date certCreateDate,
                       final m wm, String tsaUrl, List<String> bkTsaUrls);

  com.valvotra.tgpdfsign.signature.b getSignature();

}
