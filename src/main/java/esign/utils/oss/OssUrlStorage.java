/*
 * Declares lookups for plain, signed and public URLs, where signed URLs expire after a number of
 * seconds, and deletion by storage key.
 */
package esign.utils.oss;

public interface OssUrlStorage {

    String getUrl(String bucket, String ossKey);

    String getSignedUrl(String bucket, String ossKey, int expireSeconds);

    String getPublicUrl(String ossKey);

    void deleteFile(String ossKey);
}
