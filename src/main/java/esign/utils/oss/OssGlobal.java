/*
 * Offers one shared object-storage entry point, the single enum constant ALI. ALI forwards every
 * OssStorage call unchanged to a provider built from the SystemConstant bucket name and
 * internal-network setting. The provider is created once, when the enum class is initialized, and
 * all callers share that instance and its state. If its constructor fails, the error appears on
 * the first use of OssGlobal.
 */
package esign.utils.oss;

import esign.util.constant.SystemConstant;
import esign.utils.ali.oss.AliyunOssStorage;
import esign.utils.constants.MimeTypeUtil;
import esign.utils.constants.TimeDuration;
import esign.utils.exception.FormattedException;

import java.io.File;
import java.io.InputStream;

public enum OssGlobal  implements OssStorage{
	/**
	 * The SystemConstant arguments are read once, when this constant is created.
	 */
	ALI(new AliyunOssStorage(SystemConstant.bucketName, SystemConstant.ossNetInternal));
	
	/**
	 * Set once in the constructor and never reassigned here.
	 */
	private OssStorage provider;

	OssGlobal(OssStorage provider){
		this.provider = provider;
	}
	@Override
	public String uploadFile(File file, String folder, String prefix,String fileName) throws FormattedException {
		return provider.uploadFile(file, folder, prefix,fileName);
	}
	@Override
	public String uploadFile(InputStream file, String folder, String prefix,String fileName, String newKey) throws FormattedException {
		return provider.uploadFile(file, folder, prefix,fileName, newKey);
	}
	@Override
	public String uploadFile(InputStream file, String folder, String specName, MimeTypeUtil type) throws FormattedException {
		return provider.uploadFile(file, folder, specName, type);
	}
	@Override
	public byte[] downloadFileByte(String key) throws FormattedException {
		return provider.downloadFileByte(key);
	}
	@Override
	public String downloadString(String key) throws FormattedException {
		return provider.downloadString(key);
	}
	@Override
	public String uploadBytes(byte[] bytes, String folder, String prefix,String osskey) throws FormattedException {
		return provider.uploadBytes(bytes, folder, prefix,osskey);
	}
	/**
	 * The duration goes to the provider as it is, so the provider alone decides how long the
	 * returned URI stays usable.
	 */
	@Override
	public String downloadFileURI(String key, TimeDuration duration) throws FormattedException {
		return provider.downloadFileURI(key, duration);
	}
	@Override
	public String uploadStream(String content, String folder, String specName) throws FormattedException {
		return provider.uploadStream(content, folder, specName);
	}
	@Override
	public String uploadFile(String fileName,InputStream file, String folder, String specName, MimeTypeUtil type) throws FormattedException {
		return provider.uploadFile(fileName,file, folder, specName, type);
	}
	@Override
	public boolean exist(String ossKey) throws FormattedException {
		return provider.exist(ossKey);
	}
	
}
