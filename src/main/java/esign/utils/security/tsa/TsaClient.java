/*
 * Requests RFC 3161 timestamps over HTTP from a list of servers and checks stored timestamp
 * responses. requestTimestamp walks the URL list in order, turns each entry into a string with the
 * supplied UrlParser, and returns the first response that fetchTimestamp builds, sends through
 * postRequest and validates. A failure at one server only moves on to the next. The credential and
 * proxy fields apply to every request. The static verifyTimestamp uses no instance state: it
 * parses a saved response and checks it against a request rebuilt from the given imprint.
 */
package esign.utils.security.tsa;

import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.cmp.PKIFailureInfo;
import org.bouncycastle.asn1.tsp.TimeStampResp;
import org.bouncycastle.asn1.x509.X509ObjectIdentifiers;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cms.jcajce.JcaSimpleSignerInfoVerifierBuilder;
import org.bouncycastle.tsp.TSPAlgorithms;
import org.bouncycastle.tsp.TSPException;
import org.bouncycastle.tsp.TimeStampRequest;
import org.bouncycastle.tsp.TimeStampRequestGenerator;
import org.bouncycastle.tsp.TimeStampResponse;
import org.bouncycastle.tsp.TimeStampToken;
import org.bouncycastle.tsp.TimeStampTokenInfo;

import esign.utils.Base64Utils;
import esign.utils.exception.ErrorFactory;
import esign.utils.exception.FormattedException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 * 时间戳服务器客户端操作类
 * </p>
 */

public class TsaClient<T> {

    private static final Logger logger = LoggerFactory
            .getLogger(TsaClient.class);

    /**
     * Servers are tried in list order. Constructors and addUrl/addUrls only append, so duplicates
     * stay and are tried again.
     */
    protected List<T> urls = new ArrayList<T>();

    protected String username;

    protected String password;

    protected String proxyIp;

    /**
     * postRequest uses a proxy only when proxyIp is non-null and proxyPort is non-zero; otherwise
     * it connects directly.
     */
    protected int proxyPort;

    /**
     * Called once per attempt in requestTimestamp to turn a stored entry into the URL string.
     */
    private UrlParser<T> parser;

    public TsaClient(List<T> urls, UrlParser<T> parser, String username,
            String password) {
        // A null proxy and port 0 make every request connect directly.
        this(urls, parser, username, password, null, 0);
    }

    /**
     * 构建TSAClient对象
     * 
     * @param url
     *            时间戳服务器的URL
     * @param username
     *            时间戳服务DA的用户名
     * @param password
     *            时间戳服务DA的密码
     */
    public TsaClient(T url, UrlParser<T> parser, String username,
            String password) {
        this(url, parser, username, password, null, 0);
    }

    public TsaClient(List<T> urls, UrlParser<T> parser, String username,
            String password, String proxyIp, int proxyPort) {
        // The entries are copied into this client's own list, so later changes to the caller's
        // list do not reach it.
        this.urls.addAll(urls);
        this.username = username;
        this.password = password;
        this.proxyIp = proxyIp;
        this.proxyPort = proxyPort;
        this.parser = parser;
    }

    public TsaClient(T url, UrlParser<T> parser, String username,
            String password, String proxyIp, int proxyPort) {
        this.urls.add(url);
        this.username = username;
        this.password = password;
        this.proxyIp = proxyIp;
        this.proxyPort = proxyPort;
        this.parser = parser;
    }

    public void addUrl(T url) {
        this.urls.add(url);
    }

    public void addUrls(List<T> urls) {
        this.urls.addAll(urls);
    }

    /**
     * 获取时间戳请求响应消息
     * 
     * @param imprint
     *            时间戳请求摘要
     * @return 时间戳请求响应并放到TSAResult对象里
     * @throws FormattedException
     */
    public TsaResult<T> requestTimestamp(byte[] imprint)
            throws FormattedException {
        // With no servers it fails at once with CODE_200057, which callers can tell apart from the
        // CODE_200058 thrown when every server fails.
        if (urls == null || urls.isEmpty()) {
            logger.error("tsa urls not config");
            throw ErrorFactory.CODE_200057.newException();
        }

        byte[] response = null;
        // Only FormattedException is caught and skipped. With two URLs where the first fails, the
        // result carries the second entry. Any other exception, such as one from the parser,
        // leaves the loop.
        for (T url : urls) {
            String tsaUrl = parser.parse(url);
            try {
                response = fetchTimestamp(tsaUrl, imprint);
            } catch (FormattedException e) {
                logger.error("get timestamp from tsa failed. url:{}", tsaUrl);
                logger.error("exception:", e);
                response = null;
            }
            if (response != null) {
                TsaResult<T> info = new TsaResult<T>();
                info.setData(response);
                info.setTsa(url);
                return info;
            }
        }

        // Reached only when every configured server failed or returned nothing.
        throw ErrorFactory.CODE_200058.newException();
    }

    /**
     * src is used as a SHA-1 digest imprint, not the original data. The rebuilt request carries no
     * nonce, so the response is matched on its imprint.
     */
    public static boolean verifyTimestamp(byte[] src, byte[] timestamp) {
        TimeStampRequestGenerator reqgen = new TimeStampRequestGenerator();
        TimeStampRequest req = reqgen.generate(TSPAlgorithms.SHA1, src);
        ASN1InputStream asn1 = new ASN1InputStream(
                new ByteArrayInputStream(timestamp));
        TimeStampResp resp;
        try {
            resp = TimeStampResp.getInstance(asn1.readObject());
        } catch (IOException e) {
            logger.error("invalid timestamp.", e);
            return false;
        } finally {
            // The stream is closed whether parsing succeeded or not, and a failure to close is
            // ignored.
            try {
                asn1.close();
            } catch (IOException ignore) {

            }
        }
        TimeStampResponse response;
        try {
            response = new TimeStampResponse(resp);
        } catch (TSPException e1) {
            logger.error("invalid timestamp", e1);
            return false;
        } catch (IOException e) {
            logger.error("invalid timestamp", e);
            return false;
        }
        try {
            response.validate(req);
            TimeStampToken token = response.getTimeStampToken();
            // The signer certificate is taken from the certificates embedded in the token and
            // matched by signer ID. If none matches, next() throws, and the catch below turns that
            // into false.
            token.validate(new JcaSimpleSignerInfoVerifierBuilder().build(
                    (X509CertificateHolder) token.getCertificates().getMatches(token.getSID()).iterator().next()));
        } catch (Exception e) {
            // Any failure here gives false, including a missing certificate or a bad signature,
            // and the cause is not logged.
            logger.error("validate timestamp failed.");
            return false;
        }
        return true;
    }

    private byte[] fetchTimestamp(String tsaUrl, byte[] imprint)
            throws FormattedException {
        TimeStampRequestGenerator tsqGenerator = new TimeStampRequestGenerator();
        // Asks the server to embed its signing certificate, which verifyTimestamp needs to find
        // the signer.
        tsqGenerator.setCertReq(true);
        // The nonce is the current time in milliseconds. validate(request) below checks that the
        // response echoes it, so a stale or mismatched reply is rejected.
        BigInteger nonce = BigInteger.valueOf(System.currentTimeMillis());
        TimeStampRequest request = tsqGenerator.generate(
                X509ObjectIdentifiers.id_SHA1, imprint, nonce);
        byte[] requestBytes;
        try {
            requestBytes = request.getEncoded();
        } catch (IOException e) {
            logger.error("get request encoded failed.", e);
            throw ErrorFactory.CODE_200062.newException(e);
        }

        byte[] respBytes = postRequest(tsaUrl, requestBytes);

        TimeStampResponse response;
        try {
            response = new TimeStampResponse(respBytes);
        } catch (TSPException e) {
            logger.error("create time stamp response failed.", e);
            throw ErrorFactory.CODE_200062.newException(e);
        } catch (IOException e) {
            logger.error("create time stamp response failed.", e);
            throw ErrorFactory.CODE_200062.newException(e);
        }
        try {
            response.validate(request);
        } catch (TSPException e) {
            logger.error("validate tsa response failed.", e);
            throw ErrorFactory.CODE_200062.newException(e);
        }

        PKIFailureInfo failure = response.getFailInfo();
        // A null failure info counts as 0, meaning no failure bits. Any set bits are passed into
        // the CODE_200055 exception.
        int value = (failure == null) ? 0 : failure.intValue();
        if (value != 0) {
            logger.error("tsa response validate failed. code:{}", value);
            throw ErrorFactory.CODE_200055.newException(value);
        }

        // The token is absent when the server did not grant the request; the status string is
        // logged to show why.
        TimeStampToken tsToken = response.getTimeStampToken();
        if (tsToken == null) {
            logger.error("stamp token unexist. status:{}",
                    response.getStatusString());
            throw ErrorFactory.CODE_200056.newException();
        }

        TimeStampTokenInfo tsTokenInfo = tsToken.getTimeStampInfo();
        byte[] encoded;
        try {
            // The token is encoded only to log its length. The method returns the whole response,
            // which is the format verifyTimestamp later parses.
            encoded = tsToken.getEncoded();
        } catch (IOException e) {
            logger.error("get request encoded failed.", e);
            throw ErrorFactory.CODE_200062.newException(e);
        }
        logger.info("Timestamp generated. token:{}, time:{}", encoded.length,
                tsTokenInfo.getGenTime());
        return respBytes;
    }

    /**
     * 连接到时间戳服务器
     * 
     * @param tsaUrl
     *            时间戳服务器的url地址
     * @param requestBytes
     *            需要提交的请求字节数组
     * @return 服务器响应的编码字节数组
     */
    protected byte[] postRequest(String tsaUrl, byte[] requestBytes)
            throws FormattedException {
        logger.info("get timestamp from tsa. url{}, proxy:{}:{}", tsaUrl,
                proxyIp, proxyPort);
        URL url;
        try {
            url = new URL(tsaUrl);
        } catch (MalformedURLException e) {
            logger.error("url invalid. url:{}", tsaUrl);
            logger.error("exception:", e);
            throw ErrorFactory.CODE_1000081.newException(e);
        }
        URLConnection tsaConnection;
        try {
            // The User-Agent header is set only on the proxy path.
            if (proxyIp == null || proxyPort == 0) {
                tsaConnection = url.openConnection();
            } else {
                Proxy proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(
                        proxyIp, proxyPort));
                tsaConnection = url.openConnection(proxy);
                tsaConnection
                        .setRequestProperty("User-Agent",
                                "Mozilla/4.0 (compatible; MSIE 7.0; Windows NT 5.1)");
            }
        } catch (IOException ioe) {
            logger.error("conntect to tsa failed. url:{}, proxy:{}:{}", tsaUrl,
                    proxyIp, proxyPort);
            logger.error("exception:", ioe);
            throw ErrorFactory.CODE_200058.newException(ioe);
        }
        tsaConnection.setDoInput(true);
        tsaConnection.setDoOutput(true);
        tsaConnection.setUseCaches(false);
        // Connecting and reading each time out after 10000 ms, which is 10 seconds, so one
        // unresponsive server cannot hold up the fallback loop for long.
        tsaConnection.setConnectTimeout(10000);
        tsaConnection.setReadTimeout(10000);
        tsaConnection.setRequestProperty("Content-Type",
                "application/timestamp-query");
        tsaConnection.setRequestProperty("Content-Transfer-Encoding", "binary");
        // Basic authentication is added only for a non-empty username. "user:password" is
        // Base64-encoded from bytes in the platform default charset.
        if (username != null && !username.equals("")) {
            String userPassword = username + ":" + password;
            tsaConnection.setRequestProperty(
                    "Authorization",
                    "Basic "
                            + Base64Utils.encode((userPassword.getBytes())));
        }
        try {
            // Writing the body with doOutput enabled makes an HTTP connection send a POST.
            OutputStream out = tsaConnection.getOutputStream();
            out.write(requestBytes);
            out.close();
        } catch (IOException e) {
            logger.error("write data to tsa failed.", e);
            throw ErrorFactory.CODE_200058.newException(e);
        }

        byte[] respBytes;
        try {
            InputStream inp = tsaConnection.getInputStream();
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            byte[] buffer = new byte[10240];
            int bytesRead = 0;
            // Reads in 10240-byte chunks until read returns -1, collecting the whole body in
            // memory.
            while ((bytesRead = inp.read(buffer, 0, buffer.length)) >= 0) {
                baos.write(buffer, 0, bytesRead);
            }
            respBytes = baos.toByteArray();
        } catch (IOException e) {
            logger.error("read data from tsa failed.", e);
            throw ErrorFactory.CODE_200062.newException(e);
        }
        String encoding = tsaConnection.getContentEncoding();
        // A server that declares base64 content encoding has its body decoded as text back into
        // the DER bytes.
        if (encoding != null && encoding.equalsIgnoreCase("base64")) {
            respBytes = Base64Utils.decode(new String(respBytes));
        }
        return respBytes;
    }

    /**
     * Lets the client store servers as any type and resolve each to a URL string only when it is
     * tried.
     */
    public interface UrlParser<T> {
        String parse(T from);
    }

}
