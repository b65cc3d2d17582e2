package MyUtil;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Key derived from a seed string: the SHA-1 digest of the seed in lower-case hex, 40 characters
 * of 0-9 and a-f, so it can be used as a file name and inside SQL text and LIKE patterns.
 */
public class UniqueKey {

	private String key;

	public UniqueKey(String seed){
		try{
			MessageDigest md = MessageDigest.getInstance("SHA-1");
			byte[] digest = md.digest(seed.getBytes(StandardCharsets.UTF_8));
			StringBuffer sb = new StringBuffer();
			for(int i=0;i<digest.length;i++){
				sb.append(Character.forDigit((digest[i]>>4)&0xF,16));
				sb.append(Character.forDigit(digest[i]&0xF,16));
			}
			key = sb.toString();
		}catch(NoSuchAlgorithmException e){
			// Every Java platform provides SHA-1.
			throw new IllegalStateException(e);
		}
	}

	public String getKey(){
		return key;
	}
}
