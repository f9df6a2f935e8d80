package com.elnerix.ncftools.core.plugin;

import org.antlr.runtime.tree.CommonTree;

public class Utils 
{
	/**
	 * Each constant carries its own name as a string in the public type field.
	 */
	public enum HardwareType {
		
		SCI("SCI"),GPIO("GPIO"),SLIC("SLIC"),UART("UART");
		public String type;
		HardwareType(String _type) {
			this.type = _type;
		}
	}
	
	/**
	 * The type strings are wrapped in underscores; for example, S12X carries "_S12X_".
	 */
	public enum MCUType {
		
		S08("_S08_"),S12("_S12_"),S12X("_S12X_"),K("_K_");
		public String type;
		MCUType(String _type) {
			this.type = _type;
		}
	}

	/**
	 * Indexed by a single bit (0 or 1) in intToBinary.
	 */
	static final char[] digits = {'0', '1'};
	public static final String IN_LGN_FILE_EXT = "lgn";
	public static final String IN_MCU_FILE_NAME = "MCU_config.cfg";
	public static final String IN_NDF_FILE_EXT = "ndf";
	public static final String OUT_HARDWARD_CFG_FILE_NAME = "lin_hw_cfg.h";
	public static final String OUT_LIN_HEADER_CFG_FILE_NAME = "lin_cfg.h";
	public static final String OUT_LIN_SOURCE_CFG_FILE_NAME = "lin_cfg.c";
	public static final String OUT_LIN_CFG_TYPES_FILE_NAME = "lin_cfg_types.h";
	
	/**
	 * The two lists share the header and source names and differ only in the third entry: the
	 * hardware config for ndf and the types header for lgn.
	 */
	public static final String[] NDF_OUT_FILE_NAMES = {OUT_HARDWARD_CFG_FILE_NAME, OUT_LIN_HEADER_CFG_FILE_NAME, OUT_LIN_SOURCE_CFG_FILE_NAME};
	public static final String[] LGN_OUT_FILE_NAMES = {OUT_LIN_CFG_TYPES_FILE_NAME, OUT_LIN_HEADER_CFG_FILE_NAME, OUT_LIN_SOURCE_CFG_FILE_NAME};
	
	/**
	 * Node text that is not a decimal number ends in a RuntimeException; null text raises
	 * NullPointerException from parseDouble, which is not caught.
	 */
	public static Double toDouble(CommonTree node) {
		Double value = null;
		String text = node.getText();
		try {
			value = Double.parseDouble(text);
		} catch (NumberFormatException e) {
			throw new RuntimeException(new StringBuilder("Cannot convert \"").append(text).append("\" to a double.").toString());
		}
		return value;
	}
	
	/**
	 * Trims the input first; null, blank or unparsable input yields null rather than an exception.
	 */
	public static Double toDouble(String strDouble){
		Double value = null;
		try {
			if (strDouble != null) {
				value = Double.parseDouble(strDouble.trim());
			}
		} catch (NumberFormatException e) {
			return null;
		}
		return value;
	}
	
	/**
	 * Accepts decimal text only, so a hex literal such as "0x10" ends in a RuntimeException.
	 */
	public static Integer toInt(CommonTree node) {
		Integer value = null;
		String text = node.getText();
		try {
			value = Integer.parseInt(text);
		} catch (NumberFormatException e) {
			throw new RuntimeException(new StringBuilder("Cannot convert \"").append(text).append("\" to a integer.").toString());
		}
		return value;
	}
	
	/**
	 * Fills the array from the right with the lowest numOfDigit bits. For example, 5 with 4 digits
	 * gives 0101, and 9 with 3 digits keeps only 001. The unsigned shift makes negative values
	 * print their two's-complement bits.
	 */
	public static String intToBinary(int value, int numOfDigit) {
		char[] arrayOfChar = new char[numOfDigit];
		for (int i = numOfDigit - 1; i >= 0; i--) {
			arrayOfChar[i] = digits[value & 1];
			value >>>= 1;
		}
		return new String(arrayOfChar, 0, numOfDigit);
	}
	
	public static Integer hexToInt(CommonTree node) {
		return hexToInt(node.getText());
	}
	
	public static Integer hexToInt(String strHex) {
		Integer value = null;
		try {
			if (strHex != null) {
				strHex = strHex.trim();
				// Only a lowercase "0x" prefix is stripped before the text is parsed as base 16.
				if (strHex.startsWith("0x")) {
					// Hex values above 7FFFFFFF do not fit an int and end in the RuntimeException
					// below.
					value = Integer.valueOf(strHex.substring(2), 16);
				} else {
					value = Integer.valueOf(strHex, 16);
				}
			}
		} catch (Exception e) {
			throw new RuntimeException(new StringBuilder("Cannot convert \"")
					.append(strHex).append("\" to a integer.").toString());
		}
		return value;
	}
	
	/**
	 * Integer.toHexString gives lowercase digits with no prefix and treats negatives as unsigned,
	 * so -1 gives ffffffff; null input gives null.
	 */
	public static String intToHex(Integer num) {
		String hex = null;
		try {
			if (num != null) {
				hex = Integer.toHexString(num);
			}
		} catch (Exception e) {
			throw new RuntimeException(new StringBuilder("Cannot convert \"")
					.append(num).append("\" to a HEX.").toString());
		}
		return hex;
	}
	
	/**
	 * Formats as four hex digits with a 0x prefix, exactly as intToHex2Bytes does.
	 */
	public static String intToHexWithPrefix(Integer num) {
		return intToHex2Bytes(num);
	}
	
	public static String intToHex1Byte(Integer num) {
		return intToHex(num, 2);
	}
	
	public static String intToHex2Bytes(Integer num) {
		return intToHex(num, 4);
	}
	
	public static String intToHex3Bytes(Integer num) {
		return intToHex(num, 6);
	}
	
	public static String intToHex4Bytes(Integer num) {
		return intToHex(num, 8);
	}
	
	/**
	 * Left-pads with zeros to the requested digit count, clamped to 1..8, then adds 0x and
	 * upper-cases. Longer values are never cut, so 100 gives 0x64 at width 2 and 0x0064 at width
	 * 4, while Integer.MAX_VALUE gives 0x7FFFFFFF at either width.
	 */
	private static String intToHex(Integer num, int formatNumByte) {
		String hex = intToHex(num);
		
		int numByte = formatNumByte > 8 ? 8 : (formatNumByte < 1 ? 1 : formatNumByte);
		if (hex != null) {
			if (hex.length() < numByte) {
				StringBuffer zeros = new StringBuffer();
				for (int i = numByte; i > hex.length(); i--) {
					zeros.append("0");
				}
				hex = zeros.toString() + hex;
			}
		}
		
		if (hex != null) {
			return "0x" + hex.toUpperCase();
		} else {
			return null;
		}
	}
	
	/**
	 * Builds the LIN protected identifier: the 6-bit ID in bits 0-5, P0 = b0^b1^b2^b4 in bit 6,
	 * and the inverted P1 = !(b1^b3^b4^b5) in bit 7. IDs outside 0..63 return -1. For example,
	 * 0x3C (bits 111100) gives p0 = 0^0^1^1 = 0 and p1 = !(0^1^1^1) = 0, so the result is 0x3C.
	 */
	public static int makeParity(int rawPID) {
		int pid = -1;
		if (rawPID >= 0 && rawPID <= 63) {
			int rPID = rawPID & 63;
			int p0 = 0;
			int p1 = 0;
			int b5 = (rPID & 0x20) >> 5;
			int b4 = (rPID & 0x10) >> 4;
			int b3 = (rPID & 0x8) >> 3;
			int b2 = (rPID & 0x4) >> 2;
			int b1 = (rPID & 0x2) >> 1;
			int b0 = rPID & 0x1;
			
			p0 = ( b0 ^ b1 ^ b2 ^ b4 );
			// The mask is needed because ~ flips all 32 bits, and without it p1 would be negative
			// and corrupt the upper bits of pid.
			p1 = ~(b1 ^ b3 ^ b4 ^ b5) & 0x1;
			
			pid = (rPID | (p0 << 6) | (p1 << 7));
		}
		return pid;
	}
	
	/**
	 * Prints sample padded values: 0x64, 0x0064, and 0x7FFFFFFF twice, since values wider than the
	 * requested width are kept whole.
	 */
	public static void main(String[] args) {
		System.out.println(Utils.intToHex(100,2));
		System.out.println(Utils.intToHex(100,4));
		System.out.println(Utils.intToHex(Integer.MAX_VALUE,2));
		System.out.println(Utils.intToHex(Integer.MAX_VALUE,4));
	}
}
