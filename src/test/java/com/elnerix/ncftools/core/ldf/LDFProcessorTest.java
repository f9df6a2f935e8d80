/*
 * Parses LDF text with LDFProcessor and checks the resulting LDFScript model and its validation
 * errors. Sample files cover LIN 2.1, 2.0, 1.3 and J2602 input, while small inline texts built on
 * HEADER provoke syntax, naming, reference, size and range errors, each checked by code and line
 * number. Many assertions compare toString output, so a model's printed form is part of what is
 * tested. The last test runs the separate coding-logic check on a parse that passed.
 */
package com.elnerix.ncftools.core.ldf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.elnerix.ncftools.core.validation.LDFValidator;
import com.elnerix.ncftools.core.validation.LDFValidatorFactory;
import com.elnerix.ncftools.core.validation.LGNValidatorFactory;
import com.elnerix.ncftools.core.validation.NPFValidatorFactory;
import com.elnerix.ncftools.models.error.ErrorCode;
import com.elnerix.ncftools.models.error.LINError;
import com.elnerix.ncftools.models.ldf.LDFByteArraySignal;
import com.elnerix.ncftools.models.ldf.LDFEventTriggeredFrame;
import com.elnerix.ncftools.models.ldf.LDFFrame;
import com.elnerix.ncftools.models.ldf.LDFNodeAttribute;
import com.elnerix.ncftools.models.ldf.LDFScalarSignal;
import com.elnerix.ncftools.models.ldf.LDFScheduleCommand;
import com.elnerix.ncftools.models.ldf.LDFScheduleCommand.CommandType;
import com.elnerix.ncftools.models.ldf.LDFScheduleTable;
import com.elnerix.ncftools.models.ldf.LDFScript;
import com.elnerix.ncftools.models.ldf.LDFSignalEncodingType;
import com.elnerix.ncftools.models.ldf.LDFSporadicFrame;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.junit.Test;

public class LDFProcessorTest {

	private static final String HEADER = "LIN_description_file;\nLIN_protocol_version = \"2.1\";\n"
			+ "LIN_language_version = \"2.1\";\nLIN_speed = 19.2 kbps;\n";

	private static String sample(String name) throws Exception {
		return FileUtils.readFileToString(new File("src/test/resources/samples/" + name), StandardCharsets.UTF_8);
	}

	/** The static overload with a null NPF factory, as ParseGenerate calls it. */
	private static LDFScript process(String text) throws Exception {
		return LDFProcessor.process(text, LDFValidatorFactory.newInstance(), null, false);
	}

	/**
	 * Formats each error as code@line in report order, so one list comparison checks codes, lines
	 * and sequence together.
	 */
	private static List<String> codesAndLines(LDFScript ldf) {
		List<String> result = new ArrayList<String>();
		for (LINError err : ldf.getValidationError().getAllErrors()) {
			result.add(err.getCode() + "@" + err.getLineNum());
		}
		return result;
	}

	@Test
	public void readsTheLin21Sample() throws Exception {
		LDFScript ldf = process(sample("LIN2.1_Acme_Diag_Test.ldf"));

		assertFalse(ldf.getValidationError().toString(), ldf.getValidationError().hasErrors());
		// Version strings keep their surrounding quotes.
		assertEquals("\"2.1\"", ldf.getLinProtocolVersion());
		assertEquals("\"2.1\"", ldf.getLinLanguageVersion());
		// The speed is held in kbps as written, 19.2 rather than 19200.
		assertEquals(Double.valueOf(19.2), ldf.getLinSpeed());
		assertEquals("\"Acme\"", ldf.getChannelName());
		// header_length and tolerance stay null here; only the J2602 master sets them, as the next
		// test shows.
		assertEquals("LDFNodeMaster [masterName=Master, timeBase=5.0, jitter=0.1, header_length=null, tolerance=null]",
				ldf.getNodes().getMaster().toString());
		assertEquals(Arrays.asList("Slave1", "Slave2"), ldf.getNodes().getSlaves());

		// Signal names come back in declaration order.
		assertEquals(Arrays.asList("MotorCmd", "LightCmd", "MotorSpeed", "Slave1Err", "LightState", "Slave2Err",
				"DoorLock", "Slave1Ev", "Slave2Ev"),
				ldf.getSignals().getSignalNames());
		// A scalar signal holds one raw value, while a byte-array signal holds one value per byte:
		// [0, 16] for the 16-bit MotorSpeed.
		LDFScalarSignal lightCmd = (LDFScalarSignal) ldf.getSignals().findSignalItem("LightCmd");
		assertEquals("LDFScalarSignal [signalName=LightCmd, signalSize=2, rawValue=1, publisherNodeName=Master, "
				+ "subscriberNodeNames=[Slave2]]", lightCmd.toString());
		LDFByteArraySignal motorSpeed = (LDFByteArraySignal) ldf.getSignals().findSignalItem("MotorSpeed");
		assertEquals("LDFByteArraySignal [signalName=MotorSpeed, signalSize=16, rawValues=[0, 16], "
				+ "publisherNodeName=Slave1, subscriberNodeNames=[Master]]", motorSpeed.toString());
		// Diagnostic signals are kept in a list indexed by byte, so index 7 is SlaveRespB7.
		assertEquals(8, ldf.getDiagnosticSignals().getSlaveResps().size());
		assertEquals("SlaveRespB7", ldf.getDiagnosticSignals().getSlaveResps().get(7).getSignalName());

		// Unconditional frames in declaration order; the sporadic and event-triggered frames are
		// read into their own lists.
		assertEquals(Arrays.asList("MasterCmd", "Slave1Status", "Slave2Status", "DoorCmd", "Slave1Event", "Slave2Event"),
				ldf.getFrames().getFrameNames());
		// Signal offsets are in bits, so MotorSpeed at 8 starts in the second byte of the
		// four-byte frame.
		LDFFrame status = ldf.getFrames().findFrame("Slave1Status");
		assertEquals("LDFFrame [frameName=Slave1Status, frameId=32, publisherNodeName=Slave1, frameSize=4, "
				+ "signalsCarried=[LDFFrameSignalCarried [signalName=Slave1Err, signalOffset=0], "
				+ "LDFFrameSignalCarried [signalName=MotorSpeed, signalOffset=8]], minDelaySlot=6.225]", status.toString());
		assertEquals(Integer.valueOf(0x3D), ldf.getDiagnosticFrames().getSlaveResp().getFrameIdentifier());
		// Reserved-signal offsets step by eight bits, so the eighth MasterReq byte sits at 7 × 8 =
		// 56.
		assertEquals(Integer.valueOf(56), ldf.getDiagnosticFrames().getMasterReq().getFrameReservedSignal().get(7).getSignalOffset());

		// Hex values are stored as decimal Integers: product IDs 4660 and 257 are 0x1234 and
		// 0x0101, and initialNad 17 is 0x11. Configurable frames keep file order and carry no
		// message ID in LIN 2.1.
		assertEquals("LDFNodeAttribute [nodeName=Slave1, linProtocol=\"2.1\", configuredNad=1, initialNad=17, "
				+ "tolerance1=null, prodSupplierId=4660, prodFunctionId=257, prodVariant=0, responseError=Slave1Err, "
				+ "faultStateSignals=[MotorSpeed], p2MinTime=50.0, stMinTime=0.0, nAsTimeout=1000.0, nCrTimeout=1000.0, "
				+ "configurableFrames=[LDFNodeAttrConfgFrames [frameName=MasterCmd, messageId=null], "
				+ "LDFNodeAttrConfgFrames [frameName=Slave1Status, messageId=null], "
				+ "LDFNodeAttrConfgFrames [frameName=DoorCmd, messageId=null], "
				+ "LDFNodeAttrConfgFrames [frameName=Slave1Event, messageId=null], "
				+ "LDFNodeAttrConfgFrames [frameName=DoorSporadic, messageId=null], "
				+ "LDFNodeAttrConfgFrames [frameName=SlaveEvents, messageId=null]]]",
				ldf.getNodeAttributes().findNodeAttr("Slave1").toString());
		// A product ID given without a variant leaves prodVariant null rather than zero.
		assertNull(ldf.getNodeAttributes().findNodeAttr("Slave2").getProdVariant());

		assertEquals(Arrays.asList("NormalTable", "EventCollision", "ConfigTable"),
				ldf.getScheduleTables().getScheduleTableNames());
		LDFScheduleTable config = ldf.getScheduleTables().findByName("ConfigTable");
		List<String> commands = new ArrayList<String>();
		// Builds one type=name entry per slot; for these commands both parts are the command
		// keyword, while a plain frame slot, checked at the end, has type FrameName and the frame
		// as its name.
		for (int i = 0; i < config.totalSlot(); i++) {
			commands.add(config.getSlots().get(i).getCommand().getCmdType() + "=" + config.getSlots().get(i).getCommand().getCmdName());
		}
		assertEquals(Arrays.asList("AssignNAD=AssignNAD", "ConditionalChangeNAD=ConditionalChangeNAD", "DataDump=DataDump",
				"SaveConfiguration=SaveConfiguration", "AssignFrameIdRange=AssignFrameIdRange",
				"AssignFrameIdRange=AssignFrameIdRange", "FreeFormat=FreeFormat", "MasterReq=MasterReq", "SlaveResp=SlaveResp"),
				commands);
		LDFScheduleCommand change = config.getSlots().get(1).getCommand();
		// ConditionalChangeNAD arguments in file order: initial NAD, identifier, byte, mask,
		// invert and new NAD.
		assertEquals(Arrays.asList(0x7f, 1, 3, 1, 0xff, 2), Arrays.asList(change.getInitNad(), change.getNadId(),
				change.getNadByte(), change.getNadMask(), change.getNadInvert(), change.getNewNad()));
		LDFScheduleCommand range = config.getSlots().get(5).getCommand();
		// An AssignFrameIdRange slot keeps the node, the start index and four PIDs, read as given,
		// including the two 0xff entries.
		assertEquals(Arrays.asList("Slave2", 0, 0x50, 0x61, 0xff, 0xff), Arrays.asList(range.getNodeName(),
				range.getFrameIndex(), range.getFramePid1(), range.getFramePid2(), range.getFramePid3(), range.getFramePid4()));
		// DataDump and FreeFormat data bytes are read by position, D1 and D3 here.
		assertEquals(Integer.valueOf(0x10), config.getSlots().get(2).getCommand().getDataDumpD1());
		assertEquals(Integer.valueOf(0xb2), config.getSlots().get(6).getCommand().getFreeFormatD3());
		// Slot time is the delay in ms, 15 for the last slot.
		assertEquals(Double.valueOf(15), config.getSlots().get(8).getSlotTime());
		assertEquals(CommandType.FrameName, ldf.getScheduleTables().get(0).getSlots().get(2).getCommand().getCmdType());
		assertEquals("Slave2Status", ldf.getScheduleTables().get(0).getSlots().get(2).getCommand().getCmdName());
	}

	@Test
	public void readsLin20Lin13AndJ2602() throws Exception {
		// The LIN32 flow passes an LGN factory.
		LDFScript lin20 = new LDFProcessor().process(sample("LIN2.0_Second.ldf"), LDFValidatorFactory.newInstance(),
				LGNValidatorFactory.newInstance());
		assertFalse(lin20.getValidationError().toString(), lin20.getValidationError().hasErrors());
		LDFNodeAttribute slave1 = lin20.getNodeAttributes().findNodeAttr("Slave1");
		// A LIN 2.0 node's protocol comes back as the Double 2.0, while the J2602 node below keeps
		// its quoted string.
		assertEquals(Double.valueOf(2.0), slave1.getLinProtocol());
		// In LIN 2.0 each configurable frame carries a message ID; 0x1002 is 4098, the value
		// ParseGenerate prints as NodeAttributeMsgID0_1.
		assertEquals(Integer.valueOf(0x1002), slave1.getConfigurableFrames().get(1).getMessageId());
		// An AssignFrameId slot names both the node and the frame it assigns.
		LDFScheduleCommand assign = lin20.getScheduleTables().findByName("AssignTable").getSlots().get(0).getCommand();
		assertEquals(Arrays.asList("AssignFrameId", "Slave1", "Slave1Frame"),
				Arrays.asList(assign.getCmdName(), assign.getNodeName(), assign.getFrameName()));
		// The 2.0 sample has no diagnostic frame section, so the getter returns null.
		assertNull(lin20.getDiagnosticFrames());

		// An NPF factory is passed this time, and the parse still succeeds.
		LDFScript lin13 = new LDFProcessor().process(sample("LIN1.3_Seat.ldf"), LDFValidatorFactory.newInstance(),
				NPFValidatorFactory.newInstance());
		assertFalse(lin13.getValidationError().toString(), lin13.getValidationError().hasErrors());
		assertEquals(Integer.valueOf(2), lin13.getFrames().findFrame("EcuFrame").getFrameSize());
		assertEquals(Integer.valueOf(4), lin13.getFrames().findFrame("SeatFrame").getFrameSize());
		// Without a Node_attributes section the getter returns null, not an empty object.
		assertNull(lin13.getNodeAttributes());

		LDFScript j2602 = process(sample("J2602_Mirror.ldf"));
		assertFalse(j2602.getValidationError().toString(), j2602.getValidationError().hasErrors());
		assertEquals("\"J2602_1_1.0\"", j2602.getLinProtocolVersion());
		// 10.417 kbps is the speed ParseGenerate prints as LinDrvBaudRateConfig 10417.
		assertEquals(Double.valueOf(10.417), j2602.getLinSpeed());
		// The J2602 master line adds a header length in bits and a tolerance in percent, read here
		// as 48 and 40.
		assertEquals(Double.valueOf(48), j2602.getNodes().getMaster().getHeader_length());
		assertEquals(Double.valueOf(40), j2602.getNodes().getMaster().getTolerance());
		LDFNodeAttribute mirror = j2602.getNodeAttributes().findNodeAttr("Mirror");
		assertEquals("\"J2602_1_1.0\"", mirror.getLinProtocol());
		// J2602 node attributes add a response tolerance, 38 here.
		assertEquals(Double.valueOf(38), mirror.getResponseTolerance());
		assertEquals(Integer.valueOf(0x60), mirror.getConfiguredNad());
	}

	@Test
	public void parserAndLexerErrorsBecomeSyntaxErrors() throws Exception {
		LDFScript ldf = process(HEADER + "Nodes {\n Master: M, 5 ms, 0.1 ms;\n Slaves: S1 #;\n}\n"
				+ "Signals {\n A: 8, , M, S1;\n}\nFrames {\n F: 0x10, M, 1 { A, 0 }\n}\n"
				+ "Schedule_tables {\n T { F delay ms; }\n}\n");

		// Each syntax error is reported at its own line, and parsing continues past it.
		assertEquals(Arrays.asList("SYNTAX_ERROR@7", "SYNTAX_ERROR@10", "SYNTAX_ERROR@13", "SYNTAX_ERROR@16"),
				codesAndLines(ldf));
	}

	@Test
	public void namesAndReferencesAreChecked() throws Exception {
		// Line by line: 7 repeats S1; 10 names an unknown publisher; 11 repeats A; 14 carries
		// unknown B; 15 reuses ID 0x10; 16 repeats F2; 19 has unknown S2, Nope and F9; 22 names
		// unknown F9 and the master M where a slave is needed; 23 repeats table T.
		LDFScript ldf = process(HEADER + "Nodes {\n Master: M, 5 ms, 0.1 ms;\n Slaves: S1, S1;\n}\n"
				+ "Signals {\n A: 8, 0, Nobody, S1;\n A: 8, 0, M, S1;\n}\n"
				+ "Frames {\n F1: 0x10, M, 1 { A, 0; B, 8; }\n F2: 0x10, S1, 1 { A, 0; }\n F2: 0x11, S1, 1 { A, 0; }\n}\n"
				+ "Node_attributes {\n S2 { response_error = Nope; configurable_frames { F9; } }\n}\n"
				+ "Schedule_tables {\n T { F9 delay 10 ms; AssignNAD { M } delay 10 ms; }\n T { F1 delay 10 ms; }\n}\n");

		assertEquals(Arrays.asList("LDF_NODE_NAME_UNIQUE_ERROR@7", "LDF_NODE_REF_NAME_ERROR@10",
				"LDF_SIGNAL_NAME_UNIQUE_ERROR@11", "LDF_SIGNAL_REF_NAME_ERROR@14", "LDF_FRAME_ID_UNIQUE_ERROR@15",
				"LDF_FRAME_NAME_UNIQUE_ERROR@16", "LDF_NODE_SLAVE_REF_NAME_ERROR@19", "LDF_SIGNAL_REF_NAME_ERROR@19",
				"LDF_FRAME_REF_NAME_ERROR@19", "LDF_FRAME_REF_NAME_ERROR@22", "LDF_NODE_SLAVE_REF_NAME_ERROR@22",
				"LDF_SCHEDULE_TABLE_NAME_UNIQUE_ERROR@23"), codesAndLines(ldf));
	}

	@Test
	public void sizesAndRangesAreChecked() throws Exception {
		LDFScript ldf = process("LIN_description_file;\nLIN_protocol_version = \"3.0\";\n"
				+ "LIN_language_version = \"2.1\";\nLIN_speed = 25 kbps;\n"
				+ "Nodes {\n Master: M, 5 ms, -0.1 ms, 50 bits, 41 %;\n Slaves: S1;\n}\n"
				+ "Signals {\n A: 17, 0, M, S1;\n B: 12, {1}, M, S1;\n C: 8, {1, 2}, M, S1;\n D: 2, 4, M, S1;\n}\n"
				+ "Diagnostic_signals {\n MasterReqB0: 8, 0;\n MasterReqB0: 4, 1;\n Foo: 8, 0;\n}\n"
				+ "Frames {\n F1: 0x3c, M, 9 { D, 70; }\n}\n"
				+ "Schedule_tables {\n}\n");

		List<String> found = codesAndLines(ldf);
		// One error per diagnostic signal never defined, naming it (with no line number).
		List<String> missing = Arrays.asList(new String[15]);
		// Fifteen: the sixteen names MasterReqB0 to B7 and SlaveRespB0 to B7, minus MasterReqB0,
		// the only one defined; -1 is the line number given when there is none.
		Collections.fill(missing, "LDF_DIAG_SIGNAL_MISSING_ERROR@-1");
		assertEquals(missing, found.subList(13, 28));
		// Clearing the sublist view removes those entries from found itself, leaving only the
		// line-bound errors for the next check.
		found.subList(13, 28).clear();
		assertEquals(Arrays.asList("LDF_INCORRECT_LIN_VERSION1@2", "LDF_INCORRECT_LIN_SPEED@4",
				"LDF_VALIDTER_VALUE_NEGATIVE@6", "LDF_VALIDATOR_HEADER@6", "LDF_VALIDATOR_TOLERANCE@6",
				"LDF_SIGNAL_SIZE_ERROR@10", "LDF_ARRAY_SIGNAL_SIZE_ERROR@11", "LDF_INVALUE_ARRAY_ERROR@12",
				"LDF_SIGNAL_SIZE_GREATER_INIT_VALUE_ERROR@13", "LDF_DIAG_SIGNAL_NAME_UNIQUE_ERROR@17",
				"LDF_VALIDTER_DIAGNOTIC@17", "LDF_VALIDTER_DIAGNOTIC_OFFSET@17", "LDF_DIAG_SIGNAL_WRONG_NAME_ERROR@18",
				"LDF_FRAME_ID_ERROR@21", "LDF_FRAME_SIZE_ERROR@21", "LDF_FRAME_SIGNAL_OFFSET_ERROR@21"), found);
	}

	@Test
	public void readsTheRemainingSections() throws Exception {
		LDFScript ldf = process(sample("LIN2.1_Acme_Diag_Test.ldf"));

		assertFalse(ldf.getValidationError().toString(), ldf.getValidationError().hasErrors());
		assertEquals("[LDFCompositeConfiguration [confName=LightSplit, compositeNodes=[LDFCompositeNode "
				+ "[nodeName=Slave2, logicalSlaveNodes=[LightLeft, LightRight]]]]]", ldf.getComposite().toString());
		LDFSporadicFrame sporadic = ldf.getSporadicFrames().get(0);
		assertEquals("DoorSporadic", sporadic.getSporadicFrameName());
		assertEquals(Arrays.asList("DoorCmd"), sporadic.getAssociatedFrameNames());
		// An event-triggered frame keeps its collision-resolving table name, its ID 0x3a and its
		// associated frames in order.
		LDFEventTriggeredFrame event = ldf.getEventTriggeredFrames().get(0);
		assertEquals(Arrays.asList("SlaveEvents", "EventCollision", 0x3a), Arrays.asList(event.getEtFrameName(),
				event.getScheduleTableName(), event.getEtFrameId()));
		assertEquals(Arrays.asList("Slave1Event", "Slave2Event"), event.getAssociatedFrameNames());
		LDFSignalEncodingType speed = ldf.getSignalEncodingTypes().get(1);
		assertEquals("SpeedEncoding", speed.getEncodingTypeName());
		// getEType lists the kinds of value lines in file order, so physical comes before logical
		// in SpeedEncoding.
		assertEquals(Arrays.asList("Physical", "Logical"), speed.getEType());
		// Scale 0.5 and offset -100 over the range 0 to 65000; signalValue stays null for a
		// physical line.
		assertEquals("LDFSignalEncodingTypeDetail [type=Physical, signalValue=null, minValue=0, maxValue=65000, "
				+ "scale=0.5, offset=-100.0, textInfo=\"rpm\"]", speed.getPhysicalEncodings().get(0).toString());
		// A logical value given without text keeps textInfo null.
		assertEquals(null, ldf.getSignalEncodingTypes().get(0).getLogicalEncodings().get(2).getTextInfo());
		assertEquals(Arrays.asList("BCD", "Ascii"), ldf.getSignalEncodingTypes().get(2).getEType());
		assertEquals("[LDFSignalEncodingTypeRef [encodingTypeName=LightEncoding, signalNames=[LightCmd, LightState]], "
				+ "LDFSignalEncodingTypeRef [encodingTypeName=SpeedEncoding, signalNames=[MotorSpeed]]]",
				ldf.getSignalRepresentation().toString());

		// Dynamic frame IDs come back as Integers, 0x38 and 0x39 in the 2.0 sample.
		assertEquals(Arrays.asList(0x38, 0x39), process(sample("LIN2.0_Second.ldf")).getDynamicFrames());
		// Signal group offsets are stored as given: SeatHeat at 0 and SeatFan at 2 in a group of
		// size 4.
		assertEquals("[LDFSignalGroups [signalGroupName=SeatCtrl, groupSize=4, signalGroupDetail=[LDFSignalGroups "
				+ "[signalName=SeatHeat, groupOffset=0], LDFSignalGroups [signalName=SeatFan, groupOffset=2]]]]",
				process(sample("LIN1.3_Seat.ldf")).getSignalGroups().toString());
	}

	@Test
	public void remainingSectionsAreChecked() throws Exception {
		LDFScript ldf = process("LIN_description_file;\nLIN_protocol_version = \"2.0\";\n"
				+ "LIN_language_version = \"2.0\";\nLIN_speed = 19.2 kbps;\n"
				+ "Nodes {\n Master: M, 5 ms, 0.1 ms;\n Slaves: S1;\n}\n"
				+ "Node_composition {\n configuration C { M { L1, L2 }; }\n}\n"
				+ "Signals {\n A: 8, 0, S1, M;\n}\n"
				+ "Dynamic_frames {\n 0x30;\n}\n"
				+ "Frames {\n F1: 0x30, S1, 1 { A, 0; }\n F2: 0x30, S1, 1 { A, 0; }\n F3: 0x31, S1, 1 { A, 0; }\n}\n"
				+ "Sporadic_frames {\n SP: F1, Nope;\n}\n"
				+ "Event_triggered_frames {\n EV: 0x31, F2, SP;\n}\n"
				+ "Schedule_tables {\n T { EV delay 10 ms; }\n}\n"
				+ "Signal_groups {\n G: 8 { A, 0; Z, 1; }\n}\n"
				+ "Signal_encoding_types {\n E { logical_value, 0; }\n E { bcd_value; }\n}\n"
				+ "Signal_representation {\n E: A, Q;\n X: A;\n}\n");

		// F1 and F2 share the dynamic id 0x30 without error; the LIN 2.0 event frame has no table.
		assertNull(ldf.getEventTriggeredFrames().get(0).getScheduleTableName());
		assertEquals(Arrays.asList("LDF_NODE_SLAVE_REF_NAME_ERROR@10", "LDF_FRAME_REF_NAME_ERROR@24",
				"LDF_FRAME_ID_UNIQUE_ERROR@27", "LDF_FRAME_REF_NAME_ERROR@27", "LDF_SIGNAL_REF_NAME_ERROR@33",
				"LDF_ENCODING_TYPE_NAME_UNIQUE_ERROR@37", "LDF_SIGNAL_REF_NAME_ERROR@40",
				"LDF_ENCODING_TYPE_REF_NAME_ERROR@41"), codesAndLines(ldf));
	}

	@Test
	public void codingLogicReportsAMissingNodeAttributesSection() throws Exception {
		String lin20 = sample("LIN2.0_Second.ldf");
		// Cuts out everything from Node_attributes up to Schedule_tables, and the parser still
		// accepts the text.
		LDFScript ldf = process(lin20.substring(0, lin20.indexOf("Node_attributes")) + lin20.substring(lin20.indexOf("Schedule_tables")));
		assertFalse(ldf.getValidationError().toString(), ldf.getValidationError().hasErrors());

		// The coding-logic check runs apart from parsing and reports the missing section as a
		// single error.
		List<LINError> errors = LDFValidator.validateLdfCodingLogic(ldf, new File("second.ldf"));
		assertEquals(1, errors.size());
		assertEquals(ErrorCode.LDF_ERROR_NODE_ATRIBUTER_COUT, errors.get(0).getCode());
	}
}
