/*
 * Declares the storage operations that OssGlobal forwards: several upload forms taking a file,
 * stream, byte array or string content and returning a String; downloads as bytes, as text or as a
 * time-limited URI; and an existence check. All of them report failure as FormattedException.
 */
package esign.utils.oss;

import esign.utils.constants.MimeTypeUtil;
import esign.utils.constants.TimeDuration;
import esign.utils.exception.FormattedException;

import java.io.File;
import java.io.InputStream;

public interface OssStorage {
	String uploadFile(File file,String appName, String virCode,String osskey)throws FormattedException ;

	/**
	 * Takes both an osskey and a newKey; how the two keys are combined is left to the
	 * implementation.
	 */
	String uploadFile(InputStream file,String appName, String virCode,String osskey,String newKey)throws FormattedException;
    
	String uploadFile(String fileKey,InputStream file, String appCode, String specName, MimeTypeUtil type)throws FormattedException ;

	String uploadFile(InputStream file, String appCode, String specName, MimeTypeUtil type)throws FormattedException ;


    String uploadBytes(byte[] btyeArray, String appCode, String specName, String key)throws FormattedException ;

    String uploadStream(String appCode, String source, String stream)throws FormattedException ;

	byte[] downloadFileByte(String osskey)throws FormattedException ;
	String downloadString(String osskey)throws FormattedException ;
	
	String downloadFileURI(String key, TimeDuration cycle)throws FormattedException ;
	
	boolean exist(String ossKey) throws FormattedException ;
}
