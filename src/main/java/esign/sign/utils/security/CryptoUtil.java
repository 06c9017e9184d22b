/*
 * Wraps certificate and key operations on the JCA and BouncyCastle: PKCS#10 requests from a fresh
 * RSA pair, X.509 certificate reading, raw and CMS (PKCS#7) signing and verification, CMS
 * enveloped encryption, and symmetric encryption through SymmetricCipher. Only the CSR methods use
 * instance state: generateRsaKeyPair replaces both key fields, which the request builders then
 * read to sign, so the matching private key must be taken with getPrivateKey before the next
 * request. The other methods are static or use no fields, and most catch failures and return null
 * or false instead of throwing.
 */
package esign.sign.utils.security;

import org.bouncycastle.asn1.x509.X509Name;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.jcajce.JcaCertStore;
import org.bouncycastle.cms.CMSAlgorithm;
import org.bouncycastle.cms.CMSEnvelopedData;
import org.bouncycastle.cms.CMSEnvelopedDataGenerator;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.CMSSignedDataGenerator;
import org.bouncycastle.cms.CMSTypedData;
import org.bouncycastle.cms.RecipientInformation;
import org.bouncycastle.cms.RecipientInformationStore;
import org.bouncycastle.cms.SignerInformation;
import org.bouncycastle.cms.SignerInformationStore;
import org.bouncycastle.cms.jcajce.JcaSimpleSignerInfoGeneratorBuilder;
import org.bouncycastle.cms.jcajce.JcaSimpleSignerInfoVerifierBuilder;
import org.bouncycastle.cms.jcajce.JceCMSContentEncryptorBuilder;
import org.bouncycastle.cms.jcajce.JceKeyTransRecipientInfoGenerator;
import org.bouncycastle.jce.PKCS10CertificationRequest;
import org.bouncycastle.util.Store;

import esign.utils.Base64Utils;
import esign.utils.ca.fisherman.SymmetricCipher;
import esign.utils.security.provider.DigestProivder;
import esign.utils.security.provider.Provider;
import esign.utils.security.verify.VerifyResult;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.crypto.SecretKey;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x500.X500NameBuilder;
import org.bouncycastle.asn1.x500.style.BCStyle;
import org.bouncycastle.cms.jcajce.JceKeyTransEnvelopedRecipient;
import org.bouncycastle.openssl.jcajce.JcaPEMWriter;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.pkcs.jcajce.JcaPKCS10CertificationRequestBuilder;

@SuppressWarnings("restriction")
public class CryptoUtil
{
  /**
   * Both keys stay null until generateRsaKeyPair succeeds or a setter is called; each CSR method
   * overwrites them with a new pair.
   */
  private java.security.PrivateKey privateKey = null;
  private java.security.PublicKey publicKey = null;
  private static final Logger logger = LoggerFactory.getLogger(CryptoUtil.class);

  static{
      // Runs once, when the class is first initialised, so it precedes every method of this class,
      // the static ones included.
      Provider.BC.install();

  }

  public CryptoUtil()
  {
  }


  public java.security.PrivateKey getPrivateKey()
  {
    return privateKey;
  }

  public void setPrivateKey(java.security.PrivateKey privateKey)
  {
    this.privateKey = privateKey;
  }

  public java.security.PublicKey getPublicKey()
  {
    return publicKey;
  }

  public void setPublicKey(java.security.PublicKey publicKey)
  {
    this.publicKey = publicKey;
  }

  /**
   * Generates a 2048-bit RSA key pair and stores it in this instance.
   *
   * @return the generator, or null if RSA is not available
   */
public KeyPairGenerator generateRsaKeyPair()
   {
       KeyPairGenerator keyGen = null;
       // If RSA is unavailable the exception is swallowed, keyGen stays null and both key fields
       // keep their previous values; the CSR methods treat that null as failure and return null.
       try
       {
           // set parameters
           keyGen = KeyPairGenerator.getInstance("RSA");
           keyGen.initialize(2048, new SecureRandom());
           // create new key
           KeyPair keyPair = keyGen.generateKeyPair();
           // get public and private keys
           publicKey = keyPair.getPublic();
           privateKey = keyPair.getPrivate();
       }
       catch (NoSuchAlgorithmException e1)
       {
       }
       return keyGen;
   }

  /**
   * 创建请求证书
   *
   * @return CSR证书请求文件的byte[]数组，即CSR文件的内容
   */
  public byte[] createCertificationRequest(String cn, String ou, String o,
      String l, String st, String c) throws Exception
  {
    byte[] result = null;
    // A new pair is generated on every call, so each request carries a new key whose private half
    // lives only in privateKey until the next call overwrites it.
    KeyPairGenerator keyGen = this.generateRsaKeyPair();
    if (keyGen != null)
    {
      String dn = "" + cn + "" + ou + "" + o + "" + l + "" + st
          + "" + c;
      PKCS10CertificationRequest request = new PKCS10CertificationRequest(
          "", new X509Name(dn), publicKey, null, privateKey);
      // Returns the binary ASN.1 encoding, whereas createPkcs10Bytes returns PEM text.
      result = request.getEncoded();
    }
    return result;
  }

  public byte[] createPkcs10Bytes(String cn, String ou, String o,
      String l, String st, String c) throws Exception
  {
    byte[] result = null;
    KeyPairGenerator keyGen = this.generateRsaKeyPair();
    if (keyGen != null)
    {
      //生成编码
      String sigAlg = "";
      // The RDNs are added in the order CN, OU, O, L, ST, C and the encoded subject keeps that
      // order, so reordering these calls changes the request bytes.
      X500Name x500Name = new X500NameBuilder().addRDN(BCStyle.CN, cn).addRDN(BCStyle.OU, ou).addRDN(BCStyle.O, o)
          .addRDN(BCStyle.L, l).addRDN(BCStyle.ST, st).addRDN(BCStyle.C, c).build();
      // The request is signed with privateKey, which shows the issuer that the requester holds the
      // private half of publicKey.
      org.bouncycastle.pkcs.PKCS10CertificationRequest pkcs10 = new JcaPKCS10CertificationRequestBuilder(x500Name,
          this.publicKey).build(new JcaContentSignerBuilder(sigAlg).build(this.privateKey));
      ByteArrayOutputStream bs = new ByteArrayOutputStream();
      PrintStream ps = new PrintStream(bs);
      JcaPEMWriter pem = new JcaPEMWriter(new java.io.OutputStreamWriter(ps));
      pem.writeObject(pkcs10);
      // JcaPEMWriter and the OutputStreamWriter beneath it buffer text, so without this flush
      // toByteArray would see an empty or truncated PEM.
      pem.flush();
      result = bs.toByteArray();
      if (ps != null)
      {
        ps.close();
      }
      if (bs != null)
      {
        bs.close();
      }
    }
    return result;
  }

  public String createCsr(String commonName, String organization,
      String department, String city, String state, String country)
  {
    try
    {
      // The PEM bytes become a String in the platform default charset; if createPkcs10Bytes
      // returned null, the String constructor throws NullPointerException, which is caught so the
      // method returns null.
      return new String(this.createPkcs10Bytes(commonName,
          organization, department, city, state, country));
    }
    catch (Exception e1)
    {
      e1.printStackTrace();
    }
    return null;
  }


  public static Certificate loadCertificate(String fp)
  {
    Certificate cert = null;
    try (FileInputStream fi = new FileInputStream(fp)) {
        CertificateFactory cf = CertificateFactory.getInstance("");
        // Each generateCertificate call consumes one certificate, so a file with several
        // concatenated certificates yields only the last; if parsing fails partway, the last
        // certificate read before the failure is returned, or null if none was.
        while(fi.available() > 0)
            cert = cf.generateCertificate(fi);

        return cert;
    } catch (Exception e1)
    {
        e1.printStackTrace();
        return cert;
    }
  }


  /**
   * Returns the value from the last comma-separated part containing the upper-cased key plus '=',
   * or an empty string if none does. Example: dn "CN=demo, OU=dev" with key "cn" trims each part,
   * finds "CN=" in "CN=demo" and cuts from 0 + 2 + 1 = 3, giving "demo". Only the key is
   * upper-cased, so lower-case attribute names in dn are not found; a null dn throws
   * NullPointerException.
   */
  public static String getDnField(String dn, String key)
  {
    String result = "";
    String [] infos = dn.split(",");
    if (infos.length > 0)
    {
        for(int i = 0; i < infos.length; i++)
        {
            infos[i] = infos[i].trim();
            if (infos[i].contains(key.toUpperCase() + "="))
            {
                result = infos[i].substring(infos[i].indexOf(key.toUpperCase()) + key.length() + 1, infos[i].length());
            }
        }
    }
    return result;
  }

  public byte[] encryptSymmetric(String keyalg, byte[] keybytes, byte[] indata, byte[] iv) {
      byte[] encdata = null;
      try {
          SymmetricCipher cipher = new SymmetricCipher("");
          SecretKey key = cipher.generateKey(keybytes, keyalg);
          if(key != null) {
              // The cipher mode is the second slash-separated part of keyalg, so
              // "AES/ECB/PKCS5Padding" gives "ECB" while a bare "AES" falls back to "CBC"; a null
              // key or any exception yields null.
              encdata = cipher.encrypt(key, keyalg.split("/").length >= 2?keyalg.split("/")[1]:"CBC", true, indata, iv);
          }

          return encdata;
      } catch (Exception e1) {
          e1.printStackTrace();
          return null;
      }
  }

  public byte[] decryptSymmetric(String keyalg, byte[] keybytes, byte[] indata, byte[] iv) {
      byte[] decdata = null;
      try {
          SymmetricCipher cipher = new SymmetricCipher("");
          SecretKey key = cipher.generateKey(keybytes, keyalg);
          // Uses the same mode choice as encryptSymmetric; exceptions are dropped without logging,
          // so a failed decryption and a null key both return null.
          if(key != null)
              decdata = cipher.decrypt(key, keyalg.split("/").length >= 2?keyalg.split("/")[1]:"CBC", true, indata, iv);
          return decdata;
      } catch (Exception e1) {
      }
      return null;
  }

  public static VerifyResult verifyPkcs7(byte[] signedData)
  {
    VerifyResult result = new VerifyResult();
    result.setVerified(true);
    try
    {
    	CMSSignedData sd = new CMSSignedData(signedData);
      Store store = sd.getCertificates();
      SignerInformationStore signers = sd.getSignerInfos();
      Collection<?> c = signers.getSigners();
      // The overall flag becomes false only for an empty signer set or an exception; a false from
      // one signer's verify is recorded only through addSigner.
      result.setVerified(!c.isEmpty());
      Iterator<?> it = c.iterator();
      while (it.hasNext())
      {
        SignerInformation signer = (SignerInformation) it.next();
        // Each signer's certificate is looked up by its signer identifier among the certificates
        // embedded in the message and the first match is used; if none matches, next() throws and
        // the whole result turns false, keeping signers already added.
        Collection<?> certCollection = store.getMatches(signer.getSID());

        Iterator<?> certIt = certCollection.iterator();
        X509CertificateHolder cert = (X509CertificateHolder) certIt.next();
        boolean signRet = signer
            .verify(new JcaSimpleSignerInfoVerifierBuilder()
                .setProvider("").build(cert));
        result.addSigner(cert, signRet);
      }
    } catch (Exception e1)
    {
      logger.error("verify failed.", e1);
      result.setVerified(false);
    }
    return result;
  }

  public static VerifyResult verifyPkcs7WithData(byte[] signedData,byte[] orignData,
                                                                  DigestProivder digest)
  {

    // The encapsulated content is compared with the digest of orignData, not with orignData
    // itself, so this expects a PKCS#7 whose signed content is that digest; a null from
    // extractSignedContent never equals the digest and takes the mismatch branch.
    byte[] digestData = MessageDigestUtil.INSTANCE.digest(orignData,digest);
    byte[] data = extractSignedContent(signedData);
    if (!Arrays.equals(digestData,data)){
         logger.debug("orign data is not mathced with data in pkcs7.");
         // Returns a freshly constructed VerifyResult, without the setVerified call that
         // verifyPkcs7 makes.
         return new VerifyResult();
    }
    return verifyPkcs7(signedData);
  }

  private static byte[] extractSignedContent(byte[] signedData) {


      try {
          CMSSignedData sd = new CMSSignedData(signedData);
          // For a detached signature the signed content is null and getContent throws
          // NullPointerException, and content of another type fails the cast; both are caught and
          // give null.
          CMSProcessableByteArray cpb = (CMSProcessableByteArray) sd.getSignedContent();
          return  (byte[]) cpb.getContent();
      } catch (Exception ex) {
          ex.printStackTrace();
      }


      return null;
  }

  public byte[] signPkcs7(byte[] plaintxt, byte[] keybytes, byte[] certbytes, String signalg) {
      try {
          // The key must be PKCS#8-encoded RSA; the certificate used is the last one found in
          // certbytes.
          PKCS8EncodedKeySpec pkcs8KeySpec = new PKCS8EncodedKeySpec(keybytes);
          KeyFactory keyFactory = KeyFactory.getInstance("RSA");
          PrivateKey priKey = keyFactory.generatePrivate(pkcs8KeySpec);
          Signature signet = Signature.getInstance("RSA");
          InputStream fi = new ByteArrayInputStream(certbytes);
          Certificate cert = null;
          CertificateFactory cf = CertificateFactory.getInstance("");
          while(fi.available() > 0) {
              cert = cf.generateCertificate(fi);
          }

          List certList = new ArrayList();
          certList.add(cert);
          Store certs = new JcaCertStore(certList);
          CMSSignedDataGenerator gen = new CMSSignedDataGenerator();
          // Direct signature adds no signed attributes, so the signature covers the content bytes
          // themselves.
          JcaSimpleSignerInfoGeneratorBuilder builder = (new JcaSimpleSignerInfoGeneratorBuilder()).setProvider("").setDirectSignature(true);
          gen.addSignerInfoGenerator(builder.build(signalg, priKey, (X509Certificate) cert));
          gen.addCertificates(certs);
          CMSTypedData msg = new CMSProcessableByteArray(plaintxt);
          // Passing true encapsulates plaintxt in the output, which extractSignedContent and
          // verifyPkcs7 rely on to read it back.
          CMSSignedData s = gen.generate(msg, true);
          return s.getEncoded();
      } catch (Exception e1) {
          e1.printStackTrace();
          return null;
      }
  }
  
  public static byte[] sign(byte[] keybytes, byte[] plainText, String signalg) {
      try {
          PKCS8EncodedKeySpec pkcs8KeySpec = new PKCS8EncodedKeySpec(keybytes);
          KeyFactory keyFactory = KeyFactory.getInstance("RSA");
          PrivateKey priKey =  keyFactory.generatePrivate(pkcs8KeySpec);
          // Produces a raw signature, not a CMS structure; the key must be PKCS#8-encoded RSA and
          // signalg a JCA name such as SHA256withRSA.
          Signature signet = Signature.getInstance(signalg);
          signet.initSign(priKey);
          signet.update(plainText);
          return signet.sign();
      }catch(Exception e1) {
          System.out.println("");
          e1.printStackTrace();
          return null;
      }
  }

  public static boolean verifySignature(byte[] certbytes, byte[] plainText, byte[] signText, String signalg) {
      try {
          Signature signatureChecker = Signature.getInstance(signalg);
          InputStream fi = new ByteArrayInputStream(certbytes);
          Certificate cert = null;
          CertificateFactory cf = CertificateFactory.getInstance("");
          while(fi.available() > 0) {
              cert = cf.generateCertificate(fi);
          }

          // Counterpart of sign: the last certificate in certbytes supplies the public key, and no
          // certificate, a mismatch or any Throwable, Errors included, gives false.
          if(cert == null) {
              return false;
          } else {
              signatureChecker.initVerify(cert.getPublicKey());
              signatureChecker.update(plainText);
              if(!signatureChecker.verify(signText)) {
                  return false;
              } else {
                  return true;
              }
          }
      } catch (Throwable e1) {
          System.out.println("");
          e1.printStackTrace();
          return false;
      }
  }

  public static boolean verifySignature(String cert, String plaintext, String signText, String signalg) {
      try {
          Signature signatureChecker = Signature.getInstance(signalg);
          // All three inputs are Base64 strings, plaintext included, so the verified bytes are the
          // decoded plaintext, not its characters.
          InputStream fi = new ByteArrayInputStream(Base64Utils.decode(cert));
          Certificate x509cert = null;
          CertificateFactory cf = CertificateFactory.getInstance("");
          while(fi.available() > 0) {
              x509cert = cf.generateCertificate(fi);
          }

          if(cert == null) {
              return false;
          } else {
              signatureChecker.initVerify(x509cert.getPublicKey());
              signatureChecker.update(Base64Utils.decode(plaintext));
              if(!signatureChecker.verify(Base64Utils.decode(signText))) {
                  return false;
              } else {
                  return true;
              }
          }
      } catch (Throwable e1) {
          System.out.println("");
          e1.printStackTrace();
          return false;
      }
  }

  public static byte[] encryptEnvelope(byte[] certbytes, byte[] data) {
      try {
          InputStream fi = new ByteArrayInputStream(certbytes);
          Certificate cert = null;
          CertificateFactory cf = CertificateFactory.getInstance("");
          while(fi.available() > 0) {
              cert = cf.generateCertificate(fi);
          }

          if(cert == null) {
              return null;
          } else {
              // The content is encrypted with triple-DES in CBC mode and its key wrapped for the
              // public key of the last certificate in certbytes; decryptEnvelope reverses this
              // with the matching private key.
              CMSEnvelopedDataGenerator edGen = new CMSEnvelopedDataGenerator();
              edGen.addRecipientInfoGenerator((new JceKeyTransRecipientInfoGenerator((X509Certificate) cert)).setProvider(""));
              CMSTypedData msg = new CMSProcessableByteArray(data);
              CMSEnvelopedData ed = edGen.generate(msg, (new JceCMSContentEncryptorBuilder(CMSAlgorithm.DES_EDE3_CBC)).setProvider("").build());
              return ed.getEncoded();
          }
      } catch (Exception e1) {
          e1.printStackTrace();
          return null;
      }
  }

  public byte[] encryptSymmetric(String keyalg, byte[] keybytes, byte[] indata, String iv) {
      byte[] encdata = null;
      try {
          SymmetricCipher cipher = new SymmetricCipher("");
          SecretKey key = cipher.generateKey(keybytes, keyalg);
          if(key != null) {
              // iv.getBytes() encodes the IV in the platform default charset, so a non-ASCII IV
              // string may give different bytes on different platforms; otherwise this matches the
              // byte[] overload.
              encdata = cipher.encrypt(key, keyalg.split("/").length >= 2?keyalg.split("/")[1]:"CBC", true, indata, iv.getBytes());
          }

          return encdata;
      } catch (Exception e1) {
          e1.printStackTrace();
          return null;
      }
  }

  public static byte[] decryptEnvelope(byte[] keybytes, byte[] data) {
      try {
          PKCS8EncodedKeySpec pkcs8KeySpec = new PKCS8EncodedKeySpec(keybytes);
          KeyFactory keyFactory = KeyFactory.getInstance("RSA");
          PrivateKey priKey = keyFactory.generatePrivate(pkcs8KeySpec);
          CMSEnvelopedData ed = new CMSEnvelopedData(data);
          RecipientInformationStore recipients = ed.getRecipientInfos();
          Iterator it = recipients.getRecipients().iterator();
          // Only the first recipient is tried, so if the envelope lists several and the key
          // belongs to a later one, decryption fails; that failure and an empty recipient list
          // both return null silently.
          RecipientInformation recipient = (RecipientInformation)it.next();
          return recipient.getContent(new JceKeyTransEnvelopedRecipient(priKey).setProvider(""));
      } catch (Exception e1) {
          return null;
      }
  }

  public static void main(String[] args)
  {
      // Constructing an instance only triggers class initialisation, which installs the provider.
      new CryptoUtil();
  }
}
