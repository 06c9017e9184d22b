/*
 * Lists security providers to register, currently a single Bouncy Castle instance made when the
 * enum loads, and installs them through ProviderInstaller.
 */
package esign.utils.security.provider;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public enum Provider {

	BC(new BouncyCastleProvider()), 
	
	;

	private java.security.Provider provider;

	public static void installAll(){
		for (Provider p : values()) {
			ProviderInstaller.INSTANCE.install(p.provider);
		}
	}
	
	public void install() {
		ProviderInstaller.INSTANCE.install(provider);
	}

	private Provider(java.security.Provider provider) {
		this.provider = provider;
	}

}
