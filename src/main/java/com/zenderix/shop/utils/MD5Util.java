/*
 * Returns the MD5 digest of a string's default-charset bytes as 32 uppercase hex digits.
 */
package com.zenderix.shop.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Util {
	public static String encrypt(String str) {
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");

			md.update(str.getBytes());

			byte b[] = md.digest();

			int i;

			StringBuffer buf = new StringBuffer("");
			for (int offset = 0; offset < b.length; offset++) {
				i = b[offset];
				// Adding 256 maps a signed byte to 0–255, e.g. -1 becomes 255, written "ff".
				if (i < 0)
					i += 256;
				// Pads values under 16 to two digits, so 10 gives "0a".
				if (i < 16)
					buf.append("0");
				buf.append(Integer.toHexString(i));
			}
			str = buf.toString();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		// If MD5 is unavailable, the input itself is only uppercased.
		str=str.toUpperCase();
		return str;
	}
}
