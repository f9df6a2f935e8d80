/*
 * Defines the fixed catalogue of problems the tools can report, each pairing a four-digit code
 * string with a readable message. Constants are grouped by where the problem is found: general and
 * command-line failures, protocol version conflicts, LDF content checks, MCU and LGN names, and
 * NPF interface, device and timer settings. Codes ascend by one in declaration order from 0001 to
 * 0143 with no gaps or repeats, so a new constant takes the next free number. LINError holds one
 * constant per reported problem and prints its desc, not its code, in toString.
 */
package com.elnerix.ncftools.models.error;

/**
 * Callers pick a constant by name, but only the message text shows in LINError.toString, so two
 * constants with the same text print alike.
 */
public enum ErrorCode {

	/**
	 * General failures, input file lookup and command-line option checks; 0012 to 0015 concern how
	 * options were given rather than file content.
	 */
	SYSTEM_ERROR("0001", "System Exception..."), SYNTAX_ERROR("0002",
			"Syntax Error..."), SYNTAX_MISSING_KEYWORD("0003",
			"Syntax error missing keyword..."), MCU_FILE_NOT_FOUND("0004",
			"Cannot find MCU file."), NPF_FILE_NOT_FOUND("0005",
			"Cannot find NPF file."), LGN_FILE_NOT_FOUND("0006",
			"Cannot find LGN file."), LDF_FILE_NOT_FOUND("0007",
			"Cannot find LDF file."), OUT_FOLDER_NOT_FOUND("0008",
			"Output folder does not exist."), OUT_FOLDER_IS_FILE("0009",
			"File name is given instead of pathname."), OUT_FOLDER_CREATED_FAILD(
			"0010", "Can not create output folder."), OUT_FILE_EXISTED("0011",
			"Output file already exists."), IN_MISSING_INPUT_FILE_OPTION(
			"0012", "Missing input file parameter."), NPF_AND_LGN_OPTION_IS_NOT_SIMULTANEOUS(
			"0013", "npf and lgn input parameter is not simultaneous."), IN_MISSING_OUT_OPTION(
			"0014", "Missing out input parameter."), SHOW_HELP("0015",
			"Please use -? or -help to show command line options."),

	/**
	 * The numbers inside these names do not match their codes, so look constants up by name; 0016
	 * and 0018 both limit the diagnostic class to 1, for J2602 and LIN 2.0 respectively.
	 */
	SYSTEM_ERROR_75("0016", "J2602 supports diagnostic class 1 only."), SYSTEM_ERROR_74(
			"0017",
			"Inconsistent LIN protocol version definition in LDF files. Allowed only one protocol version definition."), SYSTEM_ERROR_76(
			"0018", "Lin protocol version 2.0 supports diagnostic class 1 only."),

	/**
	 * Ranges in these messages are text only and nothing in this enum enforces them; by 0020's
	 * stated range of 1 to 20 kbps, 19.2 would be inside and 25 outside.
	 */
	LDF_INCORRECT_LIN_VERSION1(
			"0019",
			"Invalid LIN protocol version. Should be one of [2.2, 2.1, 2.0, 1.3, J2602_1_1.0]."), LDF_INCORRECT_LIN_SPEED(
			"0020", "LIN bus speed parameter is out of range. Alloweded range: [1 ... 20] kbs."), LDF_NODE_NAME_UNIQUE_ERROR(
			"0021", "Duplicate Node name identifier."), LDF_NODE_REF_NAME_ERROR(
			"0022", "Invalid Reference Node name."),

	/**
	 * In 0026 a scalar signal is 1 to 16 bits, while 0027 allows only whole-byte array sizes of 1
	 * to 8 bytes, matching the frame size in 0037. In 0029 the bound is 2 to the power of the
	 * signal size: a 4-bit signal gives 16, so init values 0 to 15 fit and 16 does not.
	 */
	LDF_NODE_SLAVE_REF_NAME_ERROR(
			"0023",
			"Slave node is not defined in the LDF Nodes defintion section."), LDF_SIGNAL_NAME_UNIQUE_ERROR(
			"0024", "Duplicate Signal name identifier."), LDF_SIGNAL_REF_NAME_ERROR(
			"0025",
			"Signal name is not defined in the LDF Signals defintion section."), LDF_SIGNAL_SIZE_ERROR(
			"0026",
			"Scalar signal width is out of range. Alloweded range: [1 ... 16] bits."), LDF_ARRAY_SIGNAL_SIZE_ERROR(
			"0027",
			"Invalid array signal size value. Alloweded values: [8, 16, 24, 32, 40, 48, 56, 64] bits."), LDF_INVALUE_ARRAY_ERROR(
			"0028",
			"Invalid array signal initilization. The number of signal must be smaller than array signal size."), LDF_SIGNAL_SIZE_GREATER_INIT_VALUE_ERROR(
			"0029",
			"Init Value is out of range. The signalSize in the power of 2 most be greater than init value."), LDF_DIAG_SIGNAL_NAME_UNIQUE_ERROR(
			"0030", "Duplicate Signal definition."), LDF_DIAG_SIGNAL_MISSING_ERROR(
			"0031", "Missing Diagnostic Signal."), LDF_DIAG_SIGNAL_WRONG_NAME_ERROR(
			"0032", "Invalid Diagnostic Signal name identifier."), LDF_FRAME_NAME_UNIQUE_ERROR(
			"0033", "Duplicate Frame name definition."), LDF_FRAME_REF_NAME_ERROR(
			"0034",
			"Frame name is not defined in the LDF Frames definition section."), LDF_FRAME_ID_UNIQUE_ERROR(
			"0035", "Duplicate Frame identifier definition."), LDF_FRAME_ID_ERROR(
			"0036", "Frame ID is out of range. Allowed range: [0 ... 59]."), LDF_FRAME_SIZE_ERROR(
			"0037", "Frame size is out of range. Allowed values: [1 ... 8] bytes."), LDF_FRAME_SIGNAL_OFFSET_ERROR(
			"0038", "Offset of frame signal(s) is out of range."), LDF_SCHEDULE_TABLE_NAME_UNIQUE_ERROR(
			"0039", "Duplicate Schedule table definition."), LDF_ENCODING_TYPE_NAME_UNIQUE_ERROR(
			"0040", "Duplicate Signal encoding type definition."), LDF_ENCODING_TYPE_REF_NAME_ERROR(
			"0041", "Invalid Signal encoding type name."), LDF_INCORRECT_LIN_OFFSETS(
			"0042",
			"Offset of signal in event trigger frame is invalid. It must be greater than 8."), LDF_INCORRECT_LIN_COLLISION(
			"0043",
			"Collision resolving schedule table in Event trigger frame was not found in Schedule table."), LDF_MISSING_IN_COLLISION_RESOLVING(
			"0044",
			"All associated frames of event trigger frame must be defined in collision resolving schedule table."), LDF_INCORRECT_LIN_RESPONSE(
			"0045", "Response Error signal is not of 1 bit length."), LDF_FRAME_SIZE_ERROR_CODE(
			"0046", "Signals do not fit into frame."), LDF_ERROR_OVERLOAP(
			"0047", "Overlapping signals."), LDF_INCORRECT_LIN_RESPONSE_PUB(
			"0048", " Response Error signal is not published by this node"),

	/**
	 * 0056 allows a header of 34 to 49 bits, and 0057 and 0058 state the same 0 to 40 percent
	 * tolerance in two wordings, the second for node attributes.
	 */
	LDF_ERROR_NODE_ATRIBUTER_COUT("0049",
			"No slave node attributes are specified."), LDF_INVALID_ERROR_NO_NODE_NAME(
			"0050", "Object is not defined."), LDF_EVENT_ERROR_SAME_PUB(
			"0051",
			"All associated frames of event trigger frame must be published by different nodes."), LDF_EVENT_ERROR_SAME_PUB_SIZE(
			"0052",
			"All associated frames of event trigger frame must have the same size."), LDF_TEST_CASE_44(
			"0053", "Not all frame signals are published by the same node."), LDF_TEST_CASE_56(
			"0054", "Node name is not defined"), LDF_TEST_CASE_66(
			"0055",
			"Associated frames of event trigger frame was not found in node attributes."), LDF_VALIDATOR_HEADER(
			"0056",
			"Header bit length is out of range. Allowed range: [34 ... 49] bits."), LDF_VALIDATOR_TOLERANCE(
			"0057",
			"Tolerance is out of range. Allowed range: [0.0 ... 40.0] %."), LDF_VALIDATOR_TOLERANCE_FOR_NODE_ATTRIBUTES(
			"0058", "Value tolerance out of range [0.0 : 40.0]."), LDF_VALIDATOR_SPEED(
			"0059",
			"Invalid LIN speed for J2602 protocol. Allowed value : 10.417 kbps."), LDF_INCORRECT_LIN_LANGUAGE(
			"0060",
			"Invalid LIN language version. Allowed version [2.2, 2.1, 2.0, 1.3, J2602_3_1.0]."), LDF_VALIDATOR_TEST_CASE_69(
			"0061",
			"Configurable frames definition does not conform to protocol version."),

	/**
	 * Its text equals that of NPF_VALIDATER_VALUE_NEGATIVE (0112), and toString prints only the
	 * text, so the two print alike; getCode tells them apart.
	 */
	LDF_VALIDTER_VALUE_NEGATIVE("0062", "Value must be greater than 0."),

	/**
	 * J2602 counterpart of 0045, which requires a 1-bit response error signal instead of 3 bits.
	 */
	LDF_INCORRECT_LIN_RESPONSE_FORJ2602("0063",
			"Response Error signal must be 3 bits long."),

	/**
	 * Three NAD ranges coexist: 0064 states 0x60 to 0x6E (96 to 110), 0065 states 1 to 255 and
	 * 0085 states 1 to 127, so the constant chosen decides which range the user sees.
	 */
	LDF_TEST_CASE_77("0064",
			"NAD is out of range. Alloweded range: [0x60..0x6E]."), LDF_TEST_CASE_7721(
			"0065", "NAD is out of range. Alloweded range: [1..255]."),

	/**
	 * Pairs with 0072: this one asks for the node protocol as a number, 0072 as a string within
	 * node attributes.
	 */
	LDF20_INCORRECT_PROTOCOL_DEF1("0066", "LIN protocol of node needs be a number."),

	LDF_TEST_CASE_78("0067",
			"J2602 protocol does not support event trigger frame."),

	/**
	 * 0061, 0068 and 0130 open with the same sentence; 0068 covers protocol 2.0 with no message
	 * IDs and 0130 protocol 2.1 with message IDs present.
	 */
	LDF_TEST_CASE_79(
			"0068",
			"Configurable frames definition does not conform to protocol version. Protocol is 2.0 but NO message IDs are defined."),

	LDF_TEST_CASE_80(
			"0069",
			"Sporadic frames and their associated frames should not appear in the same schedule table."), LDF_VALIDTER_DIAGNOTIC(
			"0070", "Signal size must be 8."), LDF_VALIDTER_DIAGNOTIC_OFFSET(
			"0071", "Signal offset must be 0."),

	LDF20_INCORRECT_PROTOCOL_DEF2("0072",
			"Node_attributes: LIN protocol of node needs be a string."),

	/**
	 * Bounds an init value to one byte, 0 to 255, unlike the width-based bound of 0029.
	 */
	LDF_VADIDATOR_81("0073", "Init value is out of range. Allowed range [0 ... 255 ]."),

	LDF_VALIDATOR_DIG_CHECK("0074", "Overlapping diagnostic signal(s)."),

	LDF_VALIDATOR_TEST_CASE_82("0075", "NAD is not unique."), LDF_VADIDATOR_83(
			"0076", "Invalid delay value. The value must be positive number."),

	LDF20_INVALID_CHANNEL_DEFINITION("0077",
			"Channel name definition is not available for LIN protocol version 2.0."),

	LDF_SIGNAL_SIZE_INIT("0078", "Signal size must be greater than 0."),

	LDF_SIGNAL_SCALAR_INIT_VALUE("0079",
			"Invalid signal value initilization."),

	/**
	 * The start index limit is the smaller of 255 and the count of configurable frames: with 10
	 * such frames the index must stay below 10, with 300 frames below 255.
	 */
	LDF_ASSIGN_FRAMEID_RANGE_INDEX(
			"0080",
			"Invalid frame index value. StartIndex value must be positive and less than the minimum between 255 and the number of config frames."), LDF_FRAME_PID_RANGE(
			"0081", "Frame PID is out of range. Allowed range [0 ... 255]."),

	LDF_CONFIGURABLE_FRAME_ASSOCIATE(
			"0082",
			"Invalid configurable frame(s). Only published or subcribed frames of this node are allow."),

	LDF_TEST_CASE_84(
			"0083",
			"Invalid frame publisher of associate frame. The associate frame in event trigger frame must be slave node."),

	/**
	 * 0086 bounds the supplier ID to 0x7FFF (32767), 0087 the variant to one byte and 0089 the
	 * message ID to 0xFFFF (65535); 0131 later states the same 0xFFFF bound for a functional ID.
	 */
	LDF_TEST_CASE_85(
			"0084",
			"Invalid frame publisher of associate frame. The associate frame in sporadic frame must be master node."), LDF_TEST_CASE_86(
			"0085", "NAD is out of range. Allowed range  [1..127]."), LDF_TEST_CASE_87(
			"0086", "Supplier ID is out of range. Allowed range: [0..0x7FFF]."), LDF_TEST_CASE_89(
			"0087", "Variant is out of range. Allowed range: [0..255]."), LDF_TEST_CASE_90(
			"0088", "Publisher and subscriber are identical."), LDF_TEST_CASE_92(
			"0089", "Message ID out of range. Allowed range: [0..0xFFFF]"), MCU_NAME_UNIQUE_ERROR(
			"0090", "MCU_Name identifiers should be unique."), MCU_REF_NAME_ERROR(
			"0091", "Reference MCU_Name is not declared."),

	LGN_DUPLICATE_INTF_NAME_ERROR("0092", "Duplicate interface name identifiers."),

	/**
	 * 0110 limits timer channels to 0 to 7, eight in all, while 0103 and 0111 reject a channel
	 * index that is already taken.
	 */
	NODE_DOES_NOT_EXIST_IN_LDF("0093",
			"Node identifier does not exists in LDF file."), NPF_NODE_NAME_UNIQUE_ERROR(
			"0094", "Duplicate Node Name identifiers."), NPF_INTF_NAME_UNIQUE_ERROR(
			"0095", "Duplicate Interface Name identifiers."), NPF_NODE_DOES_NOT_EXIST_IN_LDF(
			"0096", "Node does not exists in LDF file."), NPF_INTF_REF_NAME_ERROR(
			"0097", "Invalid Interface name definition."), NPF_NODE_NAME_DUPLICATE_ERROR(
			"0098",
			"Networks must not have the same node name and ldf file name."), NPF_INTF_TYPE_ERROR(
			"0099", "Invalid Interface name. Allowed name [SCI, SLIC or GPIO]."), NPF_DIFFERENCE_INTF_TYPE_ERROR(
			"0100",
			"Difference interfaces cannot be used on one node (select only one - SCI, SLIC or GPIO)."), NPF_DEVICE_UNIQUE_ERROR(
			"0101",
			"Duplicate SCI device identifiers. The devide should be unique."), NPF_DEVICE_REF_NAME_ERROR(
			"0102",
			"Device did not declare in the interface definition section."), NPF_CHANNEL_UNIQUE_ERROR(
			"0103", "Channel index is already in use by another interface."), NPF_NETWORK_NAME_UNIQUE_ERROR(
			"0104", "Duplicate Network identifier."), NPF_INTF_TYPE_ERROR_SCI_NUMBER(
			"0105",
			"SCI channel is out of range. See MCU_config.cfg for SCI channel definition."), NPF_ERROR_GPIO(
			"0106", " GPIO interface does not support diagnostic class."), NPF_ERROR_DIAGNOTIC(
			"0107", "Invalid diagnostic class value. Allowed value: [1,2,3]."), NPF_ERROR_TEST_CASE2(
			"0108", "Invalid file extension for LDF file. Must be .ldf."), NPF_MCU_NOT_SUPORT_SCI(
			"0109", "This MCU does not support SCI hardware."), NPF_TIMER_OUT_OF_RANGE(
			"0110", "Timer channel is out of range. Allowed range: [0..7]"), NPF_TIMER_UNIQUE_ERROR(
			"0111",
			"Timer channel index is already in use by another hardware."), NPF_VALIDATER_VALUE_NEGATIVE(
			"0112", "Value must be greater than 0."), NPF_INSUFFICIENT_TIMER_DEFINITION(
			"0113", "Insufficient timer definition."), NPF_CONFLICT_DEFINITION_ERROR1(
			"0114", "Do not simultaneously support multiple timer and xgate."), NPF_CONFLICT_DEFINITION_ERROR2(
			"0115",
			"Do not support multiple timer for sci interface in slave mode."), NPF_MCU_NOT_SUPPORT_MULTI_TIMER(
			"0116",
			"Multiple timer is just supported by S12X platform."), NPF_DIAG_CLASS_DEFINITION_ERROR1(
			"0117", "Diagnostic class must be defined when using SCI or SLIC."), NPF_DIAG_CLASS_DEFINITION_ERROR2(
			"0118",
			"Diagnostic class definiton is not allowed when using GPIO."), NPF_MCU_SC4_ONLY_SUPPORT_DIAG_CLASS1(
			"0119", "MCU MC9S08SC4 only supports diagnostic class 1."),

	/**
	 * From here on constants sit one per line and mix LDF and NPF checks, so the prefix, not the
	 * position, tells which input a code is about.
	 */
	LDF_SPORADIC_FRAME_ERROR("0120","Sporadic frame must have at least 1 unconditional frames in group."),

	/**
	 * 0121 to 0123 and 0129 each report a property that the message limits to LIN 2.1 slave nodes.
	 */
	LDF20_INVALID_INITIAL_NAD_DEF("0121","The initial_NAD is a property of LIN 2.1 slave nodes only."),
	LDF20_INVALID_NAS_TIMEOUT_DEF("0122","The N_As_timeout is a property of LIN 2.1 slave nodes only."),
	LDF20_INVALID_NCR_TIMEOUT_DEF("0123","The N_Cr_timeout is a property of LIN 2.1 slave nodes only."),

	/**
	 * Narrower than 0019: 0019 lists five accepted versions, this one accepts only 2.0 or older.
	 */
	LDF_INCORRECT_LIN_VERSION2(
			"0124",
			"Invalid LIN protocol version. Only 2.0 or older supported."),

	/**
	 * 0125 and 0126 are opposites: one rejects a collision table name in LIN 2.0, the other
	 * reports one missing.
	 */
	LDF20_INVALID_EVT_FRAME_DEF1("0125","Collision table name in event triggered frame is not required in LIN 2.0."),
	LDF20_INVALID_EVT_FRAME_DEF2("0126","Missing collision table name in event triggered frame."),
	LDF_INVALID_DYN_FRAME_DEF("0127","Dynamic frame definition is a property if LIN 2.0 only."),

	NPF_INTF_REF_NAME_ERROR1("0128","The interface name is not contained in network definition."),
	LDF20_INVALID_FAULT_STATE_SIG_DEF("0129","The fault state signals is a property of LIN 2.1 slave nodes only."),
	LDF_INVALID_CFG_TABLE_FRAME_DEF("0130","Configurable frames definition does not conform to protocol version. Protocol is 2.1 but message IDs are defined."),
	LDF_TEST_CASE_88("0131","Functional ID is out of range. Allowed range: [0..0xFFFF]."),
	NPF_INTF_TYPE_ERROR_UART_NUMBER("0132","UART channel is out of range. See MCU_config.cfg for UART channel definition."),
	NPF_AUTOBAUD_INVALID("0133","Auto baudrate update functionality is supported by slaves and specific MCU platforms only."),
	NPF_MULTI_DEFINE_MASTERREQ_SCHEDULE_TABLE("0134", "Multi definitions for Diagnostic Master Request Schedule table."),
	NPF_MULTI_DEFINE_SLAVERESP_SCHEDULE_TABLE("0135", "Multi definitions for Diagnostic Slave Response Schedule table."),
	LDF_CONFIGURABLE_MISSING_FRAME("0136", "Missing frame in LDF Configurable frames in Node Attributes."),
	LDF_VALIDATOR_DELAY_TOO_SHORT("0137", "Delay time is too short."),
	LDF_VALIDATOR_DIAG_DELAY_TOO_SHORT("0138", "Delay time for diagnostic frame is too short"),
	LDF_VALIDATOR_BYTE_ARRAY_SIGAL_OFFSET("0139", "Offset of byte array signal must be multiple of eight"),
	/**
	 * 0140 to 0143 cover LIN 1.3 limits and the mixing of 1.3 with 2.x or J2602 nodes in one
	 * signal or event-triggered frame.
	 */
	LDF_SPORADIC_FRAME_ERROR13("0140", "Sporadic frame does not support in lin 1.3 version."),
	LDF_SIGNAL_GROUPS_ERROR("0141", "Signal group just applied for lin v1.3 or lower."),
	LDF_SIGNAL_CONTAIN_TWO_SLAVE_NODE_DIFF_VERSION("0142", "One signal cannot contain two slave node (one use lin 1.3 and one use(lin 2.x or J2602))."),
	/**
	 * The semicolon closes the constant list; Java requires it before the fields and constructor
	 * that follow.
	 */
	LDF_INCORECT_EVENT_TRIGGER_FRAME("0143", "Event trigger frame must not contain frames from v1.3 and v2.x at the same time because they use diffrent checksum type");
	
	/**
	 * Four-digit identifier kept as a string so leading zeros survive; LINError.toString does not
	 * print it.
	 */
	public String code;
	/**
	 * Message text that LINError.toString appends after a dash.
	 */
	public String desc;

	/**
	 * Enum constructors are private; each constant calls this once when the enum class is
	 * initialized, storing its two literals as given.
	 */
	private ErrorCode(String _code, String _desc) {
		code = _code;
		desc = _desc;
	}
}
