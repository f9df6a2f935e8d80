package com.elnerix.ncftools.core;

import org.antlr.runtime.tree.CommonTree;

public class Utils {

	// constants
	static final char[] digits = {'0' , '1'};
	public static final String IN_MCU_FILE_NAME = "MCU_config.cfg";
	public static final String IN_NDF_FILE_EXT = "ndf";
	public static final String IN_LGN_FILE_EXT = "lgn";
	public static final String OUT_HARDWARD_CFG_FILE_NAME = "lin_hw_cfg.h";
	public static final String OUT_LIN_CFG_TYPES_FILE_NAME = "lin_cfg_types.h";
	public static final String OUT_LIN_HEADER_CFG_FILE_NAME = "lin_cfg.h";
	public static final String OUT_LIN_SOURCE_CFG_FILE_NAME = "lin_cfg.c";
	/**
	 * The 16-bit and 32-bit output sets share the lin_cfg.h and lin_cfg.c names and differ only in
	 * the first entry: the hardware config header versus the types header.
	 */
	public static final String LIN16_OUT_FILE_NAMES[] = {OUT_HARDWARD_CFG_FILE_NAME, OUT_LIN_HEADER_CFG_FILE_NAME, OUT_LIN_SOURCE_CFG_FILE_NAME};
	public static final String LIN32_OUT_FILE_NAMES[] = {OUT_LIN_CFG_TYPES_FILE_NAME, OUT_LIN_HEADER_CFG_FILE_NAME , OUT_LIN_SOURCE_CFG_FILE_NAME};
	
	// enumerations
	public enum SciChannel {
		SCI0("SCI0"), SCI1("SCI1"), SCI2("SCI2"), SCI3("SCI3"), SCI4("SCI4"), SCI5("SCI5"), INVALID("INVALID");
		/**
		 * Text form of the constant, equal to its name.
		 */
		public String channel;
		SciChannel(String _channel){
			channel = _channel;
		}

	}

	public enum UartChannel {
		UART0("UART0"), UART1("UART1"), UART2("UART2"), INVALID("INVALID");
		public String channel;
		UartChannel(String _channel){
			channel = _channel;
		}
	}
	
	public enum HardwareType {
		SCI("SCI"), GPIO("GPIO"), SLIC("SLIC"), UART("UART");

		public String type;
		HardwareType(String _type){
			type = _type;
		}

	}

	public enum MCUType {
		/**
		 * The text of each MCU type is its name wrapped in underscores, e.g. S12X gives "_S12X_".
		 */
		S08("_S08_"), S12("_S12_"), S12X("_S12X_"), K("_K_");
		public String type;
		MCUType(String _type){
			type = _type;
		}

	}
	
	/**
	 * Parses the node's text as is, without trimming. Unparsable text is rethrown as a
	 * RuntimeException naming the text, so callers get neither a checked exception nor null.
	 */
	public static Double toDouble(CommonTree node) {
		Double value = null;
		String text = node.getText();
		try {
			value = Double.parseDouble(text);
		} 
		catch (NumberFormatException e) {
			throw new RuntimeException("Cannot convert \"" + text + "\" to a double.");
		}
		return value;
	}
	
	/**
	 * Trims before parsing. A null argument and unparsable text both give null, so callers must
	 * check the result.
	 */
	public static Double toDouble(String strDouble) {
		Double value = null;
		try {
			if(null != strDouble)
				value = Double.parseDouble(strDouble.trim());
		} 
		catch (NumberFormatException e) {
			// unparsable input yields null
			return null;
		}
		return value;
	}

	public static Integer toInt(CommonTree node) {
		Integer value = null;
		String text = node.getText();
		try {
			value = Integer.parseInt(text);
		} 
		catch (NumberFormatException e) {
			throw new RuntimeException("Cannot convert \"" + text + "\" to a integer.");
		}
		return value;
	}
	
	/**
	 * Writes bits from the rightmost slot leftward, so only the lowest numOfDigit bits are kept;
	 * e.g. (5, 4) gives "0101" and (5, 2) gives "01". The unsigned shift lets negative values fill
	 * with their two's-complement bits.
	 */
	public static String intToBinary(int value, int numOfDigit){
		char[] arrayOfChar = new char[numOfDigit];
		for(int i = numOfDigit - 1; i >= 0; i--){
			arrayOfChar[i] = digits[value & 1];
			value >>>= 1;
		}
		return new String(arrayOfChar, 0, numOfDigit);
	}

	public static Integer hexToInt(CommonTree node) {
		return hexToInt(node.getText());
	}
	
	/**
	 * Strips only a lowercase "0x" prefix, then reads base 16; null gives null. Any parse failure,
	 * including values above Integer.MAX_VALUE such as "FFFFFFFF", becomes a RuntimeException.
	 */
	public static Integer hexToInt(String strHex) {
		Integer value = null;
		try {
			if(null != strHex) {
				strHex = strHex.trim();
				if(strHex.startsWith("0x"))
					value = Integer.valueOf(strHex.substring(2), 16);
				else
					value = Integer.valueOf(strHex, 16);
			}
		} 
		catch (Exception e) {
			throw new RuntimeException("Cannot convert \"" + strHex + "\" to a integer.");
		}
		return value;
	}
	
	/**
	 * Gives lowercase digits with no prefix and no padding. Negative numbers come out in two's
	 * complement, e.g. -1 gives "ffffffff", and null gives null.
	 */
	public static String intToHex(Integer num) {
		String hex = null;
		try {
			if(null != num)
				hex = Integer.toHexString(num);
		} 
		catch (Exception e) {
			throw new RuntimeException("Cannot convert \"" + num + "\" to a HEX.");
		}
		return hex;
	}
	
	/**
	 * Gives the same output as intToHex2Bytes: "0x" followed by at least four uppercase digits.
	 */
	public static String intToHexWithPrefix(Integer num) {
		return intToHex2Bytes(num);
	}
	
	/**
	 * Convert a integer number to HEX string with at least 1 byte(2 digits) representation.
	 */
	public static String intToHex1Byte(Integer num) {
		return intToHex(num, 2);
	}
	
	public static String intToHex1ByteLowerCase(Integer num) {
		return intToHexLowerCase(num, 2);
	}	
	
	public static String intToHex2BytesLowerCase(Integer num) {
		return intToHexLowerCase(num, 4);
	}	
	
	/**
	 * Convert a integer number to HEX string with at least 2 bytes(4 digits) representation.
	 */
	public static String intToHex2Bytes(Integer num) {
		return intToHex(num, 4);
	}
	
	/**
	 * Convert a integer number to HEX string with at least 3 bytes(6 digits) representation.
	 */
	public static String intToHex3Bytes(Integer num) {
		return intToHex(num, 6);
	}

	/**
	 * Convert a integer number to HEX string with at least 4 bytes(8 digits) representation.
	 */
	public static String intToHex4Bytes(Integer num) {
		return intToHex(num, 8);
	}
	
	/**
	 * Convert a integer number to HEX string with at least formatNumByte digits (clamped to 1..8).
	 */
	private static String intToHex(Integer num, int formatNumByte) {
		String hex = intToHex(num);
		// The width is clamped to 1..8 digits, the most a 32-bit int can need.
		int numByte = formatNumByte 
							> 8 ? 8
								: formatNumByte
								 	< 1 ? 1
								 			: formatNumByte;
		if(null != hex) {
			// Only pads and never cuts longer values, so 100 at width 4 gives "0x0064" but
			// Integer.MAX_VALUE at width 2 still gives "0x7FFFFFFF".
			if(hex.length() < numByte) {
				StringBuffer zeros = new StringBuffer();
				for(int i = numByte; i > hex.length(); i--) {
					zeros.append("0");
				}
				hex = zeros.toString() + hex;
			}
			// The prefix keeps a lowercase x while the digits are uppercased.
			return "0x" + hex.toUpperCase();
		}
		return null;
	}
	
	/**
	 * Convert a integer number to lower case HEX string with at least formatNumByte digits (clamped to 1..8).
	 */
	private static String intToHexLowerCase(Integer num, int formatNumByte) {
		// Follows the same clamping and padding rules as the uppercase form; only the case of the
		// digits differs.
		String hex = intToHex(num);
		int numByte = formatNumByte 
							> 8 ? 8
								: formatNumByte
								 	< 1 ? 1
								 			: formatNumByte;
		if(null != hex) {
			if(hex.length() < numByte) {
				StringBuffer zeros = new StringBuffer();
				for(int i = numByte; i > hex.length(); i--) {
					zeros.append("0");
				}
				hex = zeros.toString() + hex;
			}
			return "0x" + hex.toLowerCase();
		}
		return null;
	}	
	
	/**
	 * Returns -1 for any raw id outside 0..0x3f instead of throwing, so callers must check for it.
	 */
	public static int makeParity(int rawPID) {
		int pid = -1;
		if(rawPID >= 0 && rawPID <= 0x3f) {
			int rPID = rawPID & 0x3f;
			int p0 = 0;
			int p1 = 0;
			
			int b5 = (rPID & 0x20) >> 5;
			int b4 = (rPID & 0x10) >> 4;
			int b3 = (rPID & 0x08) >> 3;
			int b2 = (rPID & 0x04) >> 2;
			int b1 = (rPID & 0x02) >> 1;
			int b0 = (rPID & 0x01) >> 0;
			
			// p0 is the even parity of bits 0, 1, 2 and 4, and p1 is the inverted parity of bits
			// 1, 3, 4 and 5. E.g. raw 0x01 gives p0 = 1 and p1 = ~0 & 1 = 1, so the result is
			// 0xC1.
			p0 = b0 ^ b1 ^ b2 ^ b4;
			p1 = ~(b1 ^ b3 ^ b4 ^ b5) & 0x01;
			
			// Protected id is the 6-bit id in bits 0..5 with p0 in bit 6 and p1 in bit 7; e.g. raw
			// 0x00 gives p0 = 0 and p1 = 1, so 0x80.
			pid = rPID | (p0 << 6) | (p1 << 7);
		}
		return pid;
	}
	
	/**
	 * Prints the padding cases: 0x64, 0x0064, then 0x7FFFFFFF twice, since long values are not
	 * truncated.
	 */
	public static void main(String args[]) {
		System.out.println(Utils.intToHex(100, 2));
		System.out.println(Utils.intToHex(100, 4));
		System.out.println(Utils.intToHex(Integer.MAX_VALUE, 2));
		System.out.println(Utils.intToHex(Integer.MAX_VALUE, 4));		
	}
	
}
