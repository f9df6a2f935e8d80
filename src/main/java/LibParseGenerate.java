/*
 * Loads a LIN description file with the library parser or validator and prints what it finds to
 * standard output, one record per line, for a caller that reads that text. The records are plain
 * "Key value" pairs or directives starting with "%set", "%define", "%error" or "%apploc". Each
 * public method is a separate entry point that takes a path or an argument array and reads no
 * state left by another, except the static options table that GenerateHeader and GenerateSource
 * parse and populateInParams reads back. A failed parse usually ends a method's output with the
 * single line "%define _ParseError". Lines already printed stay on stdout, so a caller can see
 * partial output before that line.
 */
import com.elnerix.ncftools.core.LINProcessor;
import com.elnerix.ncftools.core.LINProcessorImpl;
import com.elnerix.ncftools.core.ldf.LDFProcessor;
import com.elnerix.ncftools.core.validation.LDFValidatorFactory;
import com.elnerix.ncftools.core.validation.NPFValidatorFactory;
import com.elnerix.ncftools.models.LIN16Input;
import com.elnerix.ncftools.models.LINFileOutput;
import com.elnerix.ncftools.models.LINOutput;
import com.elnerix.ncftools.models.error.LINError;
import com.elnerix.ncftools.models.ldf.LDFByteArraySignal;
import com.elnerix.ncftools.models.ldf.LDFEventTriggeredFrame;
import com.elnerix.ncftools.models.ldf.LDFFrame;
import com.elnerix.ncftools.models.ldf.LDFFrameSignalCarried;
import com.elnerix.ncftools.models.ldf.LDFNodeAttrConfgFrames;
import com.elnerix.ncftools.models.ldf.LDFNodeAttribute;
import com.elnerix.ncftools.models.ldf.LDFScalarSignal;
import com.elnerix.ncftools.models.ldf.LDFScheduleTable;
import com.elnerix.ncftools.models.ldf.LDFScheduleTableSlot;
import com.elnerix.ncftools.models.ldf.LDFScript;
import com.elnerix.ncftools.models.ldf.LDFSignalEncodingType;
import com.elnerix.ncftools.models.ldf.LDFSignalEncodingTypeDetail;
import com.elnerix.ncftools.models.ldf.LDFSignalEncodingTypeRef;
import com.elnerix.ncftools.models.ldf.LDFSignalGroup;
import com.elnerix.ncftools.models.ldf.LDFSignalGroupDetail;
import com.elnerix.ncftools.models.ldf.LDFSporadicFrame;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.CommandLineParser;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.PosixParser;
import org.apache.commons.io.FileUtils;

public class LibParseGenerate {
	/**
	 * Command-line option table, filled once by the static block below and used only by the
	 * CommandLineParser calls in GenerateHeader and GenerateSource. populateInParams looks values
	 * up by the short names of these same Option objects, so renaming a short name here changes
	 * the flag users must pass.
	 */
	private static final Options options = new Options();
	/**
	 * Each Option takes a short name, a long name, whether it takes an argument, and help text.
	 * The npf and o values are read unconditionally by populateInParams, while mcu is read only
	 * when present.
	 */
	private static final Option npfOp = new Option("npf","npffile",true,"NPF input file");
	private static final Option outOp = new Option("o","outfolder",true,"Output folder");
	private static final Option mcuOp = new Option("mcu","mcufile",true,"MCU config file.");
	private static final Option hOp = new Option("?","help",false,"Show Usage/Help");
	private static final Option lgnOp = new Option("lgn","lgnfile",true,"LGN input file");
	/**
	 * Takes no argument: populateInParams sets overwrite mode from the mere presence of -u or
	 * --update.
	 */
	private static final Option owOp = new Option("u","update",false,"Update existing files in output result when option present.");
	

	
	/**
	 * Runs once when the class is loaded, before any method can parse arguments. A flag whose
	 * Option is not added here is unknown to the parser, so the parse in GenerateHeader or
	 * GenerateSource would throw and only a stack trace would be printed.
	 */
	static
	{
		options.addOption(hOp);
		options.addOption(npfOp);
		options.addOption(lgnOp);
		options.addOption(mcuOp);
		options.addOption(outOp);
		options.addOption(owOp);
		
		
	}
	
	/**
	 * Returns the whole text of the file, rebuilt line by line with "\r\n" after every line,
	 * including the last, whatever the original line endings were. For example, a file holding
	 * "a\nb" gives "a\r\nb\r\n". A file that does not exist gives empty text. An IOException
	 * prints a stack trace and returns whatever was read before it.
	 */
	public static String loadfile(File file)
	{
		String line = null;
		StringBuffer lines = new StringBuffer();
		if(file.exists())
		{	
			try 
			{
				FileReader reader = new FileReader(file);
				BufferedReader bufferedReader = new BufferedReader(reader);
				while((line = bufferedReader.readLine())!=null)
				{
					lines.append(line);
					// readLine strips the terminator, so this fixed CRLF is what separates lines
					// in the text handed to the LDF parser.
					lines.append("\r\n");
				}
				
				bufferedReader.close();
			}
			catch (IOException ex)
			{
					ex.printStackTrace();
			}
		}
		return lines.toString();
	}
	/**
	 * Uses args[1] to choose the mode and args[2] as the file path; args[0] is never read.
	 * "-create" writes the text in args[3] to that file. Any other value in args[1], including a
	 * mistyped one, deletes the file and prints "<name> deleted" or "failed". Too few arguments
	 * raise an index exception, which becomes "%define _ParseError".
	 */
	public void npfProcess(String[] args)
	{
		try {
			if(args[1].equals("-create"))
			{
				String fileName = args[2];
				// FileWriter opens the file in truncating mode, so an existing file is replaced by
				// exactly args[3], with no line ending added.
				FileWriter fileWriter = new FileWriter(fileName);
	            BufferedWriter bufferedWriter = new BufferedWriter(fileWriter);
				bufferedWriter.write(args[3]);
	            bufferedWriter.close();
			}else
			{
				String fileName = args[2];
				File f = new File(fileName);
				// File.delete returns false rather than throwing when the file is missing or
				// cannot be removed, so a missing file prints "failed" and not the parse-error
				// directive.
				if(f.delete())
					System.out.println(f.getName() + " deleted");
				else
					System.out.println("failed");
			}
		} catch (IOException e) {
			// IOException is caught first and only printed as a stack trace; every other exception
			// falls to the next handler and becomes the directive line.
			e.printStackTrace();
		}catch(Exception e)
		{
			System.out.println("%define _ParseError");
		}
		
	}

	/**
	 * Reads the LDF path from args[2] and runs validation before looking at the mode, so both
	 * "-getLDF" and "-validate" share one validation result. Any exception thrown by these first
	 * lines, such as a short args array, escapes to the caller instead of printing the parse-error
	 * directive. An args[1] that matches neither mode prints nothing.
	 */
	public void ldfProcess(String[] args)
	{
		LDFScript ldf = new LDFScript();
		File ldfFile = new File(args[2]);
		LINProcessor linProc=new LINProcessorImpl();
		// Validation works from the path, while the "-getLDF" branch parses the text again on its
		// own, so the file is read twice.
		LINOutput linOutput = linProc.validateLDF(args[2]);
		try {
			if(args[1].equals("-getLDF"))
			{
				// The parser receives loaded text rather than a path, so a missing file reaches it
				// as empty text.
				String content = loadfile(ldfFile);

				LDFValidatorFactory ldfFactory = LDFValidatorFactory.newInstance();
				NPFValidatorFactory npfValidatorFactory = null;
				ldf = LDFProcessor.process(content, ldfFactory, npfValidatorFactory, false);
				int speed = 0;
				if(ldf.getLinSpeed()!=null)
				{
					// Scales the parsed speed by 1000 and rounds to the nearest int; for example,
					// 19.2 gives 19200 and 10.4167 gives 10417. With no speed in the file, the
					// line prints 0.
					speed = (int)Math.round((ldf.getLinSpeed().doubleValue()*1000.0));
				}
				System.out.println("LinDrvBaudRateConfig "+ speed);
				if(ldf.getLinProtocolVersion()!=null)
				{
					// Version tokens are compared with their surrounding double quotes, as the
					// parser keeps them. A recognized version prints its short form, any other
					// version prints "ProtocolVersion " with an empty value, and a missing version
					// prints the default 2.1.
					if(ldf.getLinProtocolVersion().compareTo("\"2.1\"")==0){
						System.out.println("ProtocolVersion 2.1");	
					}else if(ldf.getLinProtocolVersion().compareTo("\"2.2\"")==0){
						System.out.println("ProtocolVersion 2.2");	
					}
					else if(ldf.getLinProtocolVersion().compareTo("\"2.0\"")==0){
						System.out.println("ProtocolVersion 2.0");		
					}else if(ldf.getLinProtocolVersion().compareTo("\"J2602_1_1.0\"")==0){
						System.out.println("ProtocolVersion J2602");		
					}
					else if(ldf.getLinProtocolVersion().compareTo("\"1.3\"")==0){
						System.out.println("ProtocolVersion 1.3");		
					}
					else{
						System.out.println("ProtocolVersion ");
					}
				}
				else
				{
					System.out.println("ProtocolVersion 2.1");	
				}
				// Follows the same rules as the protocol block: quoted comparison, an empty value
				// for unknown versions, and 2.1 when the version is absent.
				if(ldf.getLinLanguageVersion()!=null)
				{
					if(ldf.getLinLanguageVersion().compareTo("\"2.1\"")==0){
						System.out.println("LanguageVersion 2.1");	
					}else if(ldf.getLinLanguageVersion().compareTo("\"2.2\"")==0){
						System.out.println("LanguageVersion 2.2");	
					}
					else if(ldf.getLinLanguageVersion().compareTo("\"2.0\"")==0){
						System.out.println("LanguageVersion 2.0");		
					}else if(ldf.getLinLanguageVersion().compareTo("\"J2602_3_1.0\"")==0){
						System.out.println("LanguageVersion J2602");		
					}
					else if(ldf.getLinLanguageVersion().compareTo("\"1.3\"")==0){
						System.out.println("LanguageVersion 1.3");		
					}
					else{
						System.out.println("LanguageVersion ");
					}
				}
				else
				{
					System.out.println("LanguageVersion 2.1");	
				}
				if(ldf.getNodes()!=null)
				{
					// Master name, time base and jitter are printed through string concatenation,
					// so a null field appears as the text "null".
					System.out.println("MasterName "+ldf.getNodes().getMaster().getMasterName());
					System.out.println("TimeBase "+ldf.getNodes().getMaster().getTimeBase());
					System.out.println("Jitter "+ldf.getNodes().getMaster().getJitter());
					// The J2602 bit length and tolerance lines appear only when the protocol
					// equals the quoted J2602 token. Every other protocol prints "J2602Grp no" and
					// reads neither master field.
					if(ldf.getLinProtocolVersion()!=null&&ldf.getLinProtocolVersion().compareTo("\"J2602_1_1.0\"")==0)
					{
						System.out.println("J2602Grp yes");
						System.out.println("J2602BitLength "+ldf.getNodes().getMaster().getHeader_length().intValue());
						System.out.println("J2602Tolerant "+ldf.getNodes().getMaster().getTolerance().toString());
					}
					else
						System.out.println("J2602Grp no");					
					// Prints the slave count, then one line per slave numbered from 0. For
					// example, two slaves give "Slave 2", "SlaveName0 …" and "SlaveName1 …".
					int sizeSlave = ldf.getNodes().getSlaves().size();
					System.out.println("Slave "+ sizeSlave);
					for (int i=0; i<sizeSlave;i++)
						System.out.println("SlaveName"+i+" "+ldf.getNodes().getSlaves().get(i));
				}
				else
				{
					// With no Nodes section, placeholder lines are printed so the reader still
					// gets a master entry and a zero slave count.
					System.out.println("MasterName Value");
					System.out.println("Slave 0");
				}
				// Per-node protocol lines come from the validator's grouping, not from the parsed
				// script. The key is the node name joined to "Protocol" with no space, so node S1
				// in the 2.0 group prints "S1Protocol 2.0". Groups print in the order J2602, 2.0,
				// 2.x, 1.3.
				if(linOutput.getNodeNameNodeJ2602()!=null){
					for(String node : linOutput.getNodeNameNodeJ2602()){
						 System.out.println(node+"Protocol "+"J2602");
					}
				}
				if(linOutput.getNodeNameNode20()!=null){
					for(String node : linOutput.getNodeNameNode20()){
						System.out.println(node+"Protocol "+"2.0");
					}
				}
				if(linOutput.getNodeNameNode2x()!=null){
					for(String node : linOutput.getNodeNameNode2x()){
						System.out.println(node+"Protocol "+"2.x");
					}
				}
				if(linOutput.getNodeNameNode13()!=null){
					for(String node : linOutput.getNodeNameNode13()){
						 System.out.println(node+"Protocol "+"1.3");
						 // For each 1.3 node, prints the number of entries listed for it in the
						 // classic list, then each entry as "<node>Frame<n>" counting from 0. For
						 // example, two entries for node S1 give "S1ListClassic 2", "S1Frame0 …"
						 // and "S1Frame1 …".
						 if(linOutput.getListClassic()!=null){
							 System.out.println(node+"ListClassic "+ linOutput.getListClassic().get(node).size());
							 int idx = 0;
							 for(String pid : linOutput.getListClassic().get(node)){
								 System.out.println(node+"Frame"+idx+" "+pid);
								 idx++;
							 }
						 }
					}
				}
			}else if(args[1].equals("-validate"))
			{
				// With no errors, "-validate" prints nothing, so empty output means the file
				// passed.
				if(linOutput.hasErrors()){
					List<LINError> errorList = null;
					errorList = linOutput.getErrors();
					for(LINError err : errorList){
						System.out.println("%error "+ err);
					}
				}
				
			}	
		} catch (IOException e) {
			e.printStackTrace();
		}catch(Exception e)
		{
			System.out.println("%define _ParseError");
		}
	}
	/**
	 * Prints the parsed LDF as "%set <Key> <Attribute> <value>" directives. Sections print in this
	 * order: speed, versions, nodes, signals, unconditional frames, event-triggered frames,
	 * sporadic frames, node attributes and schedule tables. Each repeated family first prints its
	 * count, then entries numbered from 0, with nested items keyed i_j. A missing section prints a
	 * count of 0. Any exception prints "%define _ParseError" after whatever was already written.
	 */
	public void run1(String ldfPath)
	{
		LDFScript ldf = new LDFScript();
		File ldfFile = new File(ldfPath);
		try {
				String content = loadfile(ldfFile);
				//Create Validator Factory
				LDFValidatorFactory ldfFactory = LDFValidatorFactory.newInstance();
				NPFValidatorFactory npfValidatorFactory = null;
				ldf = LDFProcessor.process(content, ldfFactory, npfValidatorFactory, false);
				int speed=0;
				if(ldf.getLinSpeed()!=null)
				{
					speed = (int)Math.round((ldf.getLinSpeed().doubleValue()*1000.0));
				}
				System.out.println("%set LinSpeed Value "+ speed);
				if(ldf.getLinProtocolVersion()!=null)
				{
					// Unlike ldfProcess, this block strips the quotes and prints the version
					// unchanged when it is in the list. A version not in the list prints no
					// LinProtocol line at all, while an absent version prints the 2.1 default.
					String[] listProVer={"1.3","J2602_1_1.0","2.0","2.1","2.2"};
					String protocolVersion = ldf.getLinProtocolVersion().replace("\"", "");
					for(String proVer:listProVer){
						if(protocolVersion.compareTo(proVer)==0)
							System.out.println("%set LinProtocol Value "+protocolVersion);
					}
				}
				else
				{
					System.out.println("%set LinProtocol Value 2.1");	
				}
				if(ldf.getLinLanguageVersion()!=null)
				{
					// Language versions are checked against the same list as protocol versions,
					// including the protocol form of the J2602 token.
					String[] listProVer={"1.3","J2602_1_1.0","2.0","2.1","2.2"};
					String languageVersion = ldf.getLinLanguageVersion().replace("\"", "");
					for(String proVer:listProVer)
					{
						if(languageVersion.compareTo(proVer)==0)
							System.out.println("%set LinLanguage Value "+ languageVersion);							
					}				
				}
				else
				{
					 System.out.println("%set LinLanguage Value "+"2.1");
				}
				if(ldf.getNodes()!=null){
					System.out.println("%set MasterName Value "+ ldf.getNodes().getMaster().getMasterName());
					System.out.println("%set TimeBase Value "+ ldf.getNodes().getMaster().getTimeBase());
					System.out.println("%set Jitter Value "+ ldf.getNodes().getMaster().getJitter());
					// The raw version still has its quotes here, so the check compares against the
					// quoted token, not the stripped one used above.
					if(ldf.getLinProtocolVersion()!=null&&ldf.getLinProtocolVersion().compareTo("\"J2602_1_1.0\"")==0){
						System.out.println("%set J2602Grp Value yes");
						System.out.println("%set J2602BitLength Value "+ ldf.getNodes().getMaster().getHeader_length().intValue());
						System.out.println("%set J2602Tolerant Value "+ ldf.getNodes().getMaster().getTolerance().toString());
					}
					else{
						System.out.println("%set J2602Grp Value no");
					}
					int sizeSlave = ldf.getNodes().getSlaves().size();
					System.out.println("%set Slave Value "+ sizeSlave);
					for(int i=0; i<sizeSlave ;i++)
						System.out.println("%set "+"SlaveName"+i+" Value "+ ldf.getNodes().getSlaves().get(i));
				}
				else{
					System.out.println("%set MasterName Value");
					System.out.println("%set Slave Value 0");
				}
				if(ldf.getSignals()!=null){
					// Scalar signals take indices 0 to s-1 and byte-array signals continue from s,
					// so both share one numbering. For example, 3 scalar and 2 array signals print
					// "SignalsList Value 5", and the arrays use indices 3 and 4, read from
					// array-list positions 0 and 1.
					int sizeSignalScalar = ldf.getSignals().getScalarSignals().size();
					int sizeSignalArray = ldf.getSignals().getByteArraySignals().size();
					System.out.println("%set SignalsList Value "+ (sizeSignalScalar+sizeSignalArray));
					for(int i=0;i<sizeSignalScalar;i++){
						System.out.println("%set SignalName"+i+" Value "+ldf.getSignals().getScalarSignals().get(i).getSignalName());
						System.out.println("%set SignalType"+i+" Value "+"Scalar");
						// Scalar signals get fixed size bounds of 1 to 16 and exactly one initial
						// value entry, index _0.
						System.out.println("%set SignalSize"+i+" MaxValue "+ 16);
						System.out.println("%set SignalSize"+i+" MinValue "+ 1);
						System.out.println("%set SignalSize"+i+" Value "+ldf.getSignals().getScalarSignals().get(i).getSignalSize());
						System.out.println("%set SignalPublisher"+i+" Value "+ldf.getSignals().getScalarSignals().get(i).getPublisherNodeName());
						System.out.println("%set SignalSubscriberList"+i+" Value "+ ldf.getSignals().getScalarSignals().get(i).getSubscriberNodeNames().size());
						for(int j= 0; j < ldf.getSignals().getScalarSignals().get(i).getSubscriberNodeNames().size(); j++)
							System.out.println("%set SubscriberName"+i+"_"+j+" Value "+ldf.getSignals().getScalarSignals().get(i).getSubscriberNodeNames().get(j));
						System.out.println("%set SignalInitValueList"+i+" Value "+ 1);
						// The upper bound of the initial value is 2^size − 1, computed in double
						// and cast to int; for example, size 8 gives 255 and size 16 gives 65535.
						System.out.println("%set InitValue"+i+"_0"+" MaxValue "+(int)(Math.pow(2.0,ldf.getSignals().getScalarSignals().get(i).getSignalSize().intValue()) - 1));
						System.out.println("%set InitValue"+i+"_0"+" Value "+ldf.getSignals().getScalarSignals().get(i).getRawValue());
					}
					for(int i=sizeSignalScalar;i<(sizeSignalScalar+sizeSignalArray);i++){
						// Array signal names use the attribute "Text", while scalar names above
						// use "Value".
						System.out.println("%set SignalName"+i+" Text "+ldf.getSignals().getByteArraySignals().get(i-sizeSignalScalar).getSignalName());
						System.out.println("%set SignalType"+i+" Value "+"Array");
						// Arrays get fixed size bounds of 8 to 64. Their initial-value count is
						// the number of raw values, and each byte is capped at 255.
						System.out.println("%set SignalSize"+i+" MaxValue "+ 64);
						System.out.println("%set SignalSize"+i+" MinValue "+ 8);
						System.out.println("%set SignalSize"+i+" Value "+ldf.getSignals().getByteArraySignals().get(i-sizeSignalScalar).getSignalSize());
						System.out.println("%set SignalPublisher"+i+" Value "+ldf.getSignals().getByteArraySignals().get(i-sizeSignalScalar).getPublisherNodeName());
						System.out.println("%set SignalSubscriberList"+i+" Value "+ ldf.getSignals().getByteArraySignals().get(i-sizeSignalScalar).getSubscriberNodeNames().size());
						for(int j= 0; j < ldf.getSignals().getByteArraySignals().get(i-sizeSignalScalar).getSubscriberNodeNames().size(); j++)
							System.out.println("%set SubscriberName"+i+"_"+j+" Value "+ldf.getSignals().getByteArraySignals().get(i-sizeSignalScalar).getSubscriberNodeNames().get(j));
						System.out.println("%set SignalInitValueList"+i+" Value "+ ldf.getSignals().getByteArraySignals().get(i-sizeSignalScalar).getRawValues().size());
						for(int j=0;j<ldf.getSignals().getByteArraySignals().get(i-sizeSignalScalar).getRawValues().size();j++){
							System.out.println("%set InitValue"+i+"_"+j+" MaxValue "+ 255);
							System.out.println("%set InitValue"+i+"_"+j+" Value "+ldf.getSignals().getByteArraySignals().get(i-sizeSignalScalar).getRawValues().get(j));
						}
					}
				}
				else{
					System.out.println("%set SignalsList Value 0");
				}	
				if(ldf.getFrames()!=null){
					// For each frame, prints its name, ID, publisher and size, then the number of
					// signals it carries, followed by each signal's name and offset under i_j
					// keys.
					System.out.println("%set UFrameList Value "+ ldf.getFrames().size());
					for(int i=0;i<ldf.getFrames().size();i++){
						System.out.println("%set UFrameName"+i+" Value "+ldf.getFrames().get(i).getFrameName());
						System.out.println("%set UFrameID"+i+" Value "+ldf.getFrames().get(i).getFrameId());
						System.out.println("%set UFramePublisher"+i+" Value "+ldf.getFrames().get(i).getPublisherNodeName());
						System.out.println("%set UFrameSize"+i+" Value "+ldf.getFrames().get(i).getFrameSize());
						System.out.println("%set UFrameSignal"+i+" Value "+ldf.getFrames().get(i).totalSignalsCarried());
						for(int j=0; j< ldf.getFrames().get(i).totalSignalsCarried(); j++){
							System.out.println("%set UFrameSignalName"+i+"_"+j+" Value "+ldf.getFrames().get(i).getSignalsCarried().get(j).getSignalName());
							System.out.println("%set UFrameSignalOffset"+i+"_"+j+" Value "+ldf.getFrames().get(i).getSignalsCarried().get(j).getSignalOffset());
						}
					}
				}
				else{
					System.out.println("%set UFrameList Value 0");
				}
				if(ldf.getEventTriggeredFrames()!=null){
					System.out.println("%set ETFrameList Value "+ ldf.getEventTriggeredFrames().size());
					for(int i=0; i<ldf.getEventTriggeredFrames().size(); i++){
						System.out.println("%set ETFrameName"+i+" Value "+ldf.getEventTriggeredFrames().get(i).getEtFrameName());
						System.out.println("%set ETFrameID"+i+" Value "+ldf.getEventTriggeredFrames().get(i).getEtFrameId());
						// A missing resolving schedule table still prints the key, with an empty
						// value, so every event-triggered frame index has a ResolvingSch entry.
						if(ldf.getEventTriggeredFrames().get(i).getScheduleTableName()!=null){
							System.out.println("%set ResolvingSch"+i+" Value "+ldf.getEventTriggeredFrames().get(i).getScheduleTableName());
						}
						else{
							System.out.println("%set ResolvingSch"+i+" Value ");
						}
						System.out.println("%set ETFAssociatedFrame"+i+" Value "+ ldf.getEventTriggeredFrames().get(i).getAssociatedFrameNames().size());
						for(int j=0; j<ldf.getEventTriggeredFrames().get(i).getAssociatedFrameNames().size();j++){
							System.out.println("%set ETFAssociatedFrameName"+i+"_"+j+" Value "+ldf.getEventTriggeredFrames().get(i).getAssociatedFrameNames().get(j));
						}
					}
				}
				else{
					System.out.println("%set ETFrameList Value 0");
				}
				if(ldf.getSporadicFrames()!=null){
					System.out.println("%set SFrameList Value "+ ldf.getSporadicFrames().size());
					for(int i=0; i<ldf.getSporadicFrames().size(); i++){
						// Sporadic frames list only a name and their associated frames; no ID is
						// printed for them.
						System.out.println("%set SFrameName"+i+" Value "+ldf.getSporadicFrames().get(i).getSporadicFrameName());
						System.out.println("%set SFAssociatedFrame"+i+" Value "+ ldf.getSporadicFrames().get(i).getAssociatedFrameNames().size());
						for(int j=0; j<ldf.getSporadicFrames().get(i).getAssociatedFrameNames().size(); j++){
							System.out.println("%set SFAssociatedFrameName"+i+"_"+j+" Value "+ ldf.getSporadicFrames().get(i).getAssociatedFrameNames().get(j));
						}
					}
				}
				else{
					System.out.println("%set SFrameList Value 0");
				}
				if(ldf.getNodeAttributes()!=null){
					System.out.println("%set NodeAttributeList Value "+ ldf.getNodeAttributes().size());
					for(int i=0; i<ldf.getNodeAttributes().size();i++){
						// The protocol is stringified and unquoted before comparison; for example,
						// "\"2.1\"" becomes 2.1. Nodes at 1.3 take the short else branch at the
						// end and print only name, protocol and NAD ranges and values.
						String nodeProtocol = ldf.getNodeAttributes().get(i).getLinProtocol().toString().replace("\"", "");
						if(nodeProtocol.compareTo("1.3")!=0){
							System.out.println("%set NodeAttributeName"+i+" Value "+ldf.getNodeAttributes().get(i).getNodeName());
							// Version 2.0 gets NAD bounds of 1 to 255 and both feature flags set
							// to no. No N_As or N_Cr timeouts are printed for it.
							if(nodeProtocol.compareTo("2.0")==0){
								System.out.println("%set NodeAttributeProtocol"+i+" Value "+"2.0");
								System.out.println("%set Lin21En"+i+" Value "+"no");
								System.out.println("%set J2602En"+i+" Value "+"no");
								System.out.println("%set NodeAttributeCfgNAD"+i+" MaxValue "+ 255);
								System.out.println("%set NodeAttributeCfgNAD"+i+" MinValue "+ 1);
								System.out.println("%set NodeAttributeInitNAD"+i+" MaxValue "+ 255);
								System.out.println("%set NodeAttributeInitNAD"+i+" MinValue "+ 1);
							}
							else if((nodeProtocol.compareTo("2.1")==0)||(nodeProtocol.compareTo("2.2")==0)){
								if(nodeProtocol.compareTo("2.1")==0){
									System.out.println("%set NodeAttributeProtocol"+i+" Value "+"2.1");
								}
								else if(nodeProtocol.compareTo("2.2")==0){
									System.out.println("%set NodeAttributeProtocol"+i+" Value "+"2.2");
								}
								// Versions 2.1 and 2.2 share one path that differs only in the
								// protocol label. It enables Lin21En and adds the N_As and N_Cr
								// timeouts.
								System.out.println("%set Lin21En"+i+" Value "+"yes");
								System.out.println("%set J2602En"+i+" Value "+"no");
								System.out.println("%set NodeAttributeCfgNAD"+i+" MaxValue "+ 255);
								System.out.println("%set NodeAttributeCfgNAD"+i+" MinValue "+ 1);
								System.out.println("%set NodeAttributeInitNAD"+i+" MaxValue "+ 255);
								System.out.println("%set NodeAttributeInitNAD"+i+" MinValue "+ 1);
								System.out.println("%set NodeAttributeN_AsTimeout"+i+" Value "+ldf.getNodeAttributes().get(i).getnAsTimeout());
								System.out.println("%set NodeAttributeN_CrTimeout"+i+" Value "+ldf.getNodeAttributes().get(i).getnCrTimeout());
							}
							else{
								// This else receives every protocol other than 1.3, 2.0, 2.1 and
								// 2.2, and labels each one J2602_1_1.0. It uses NAD bounds of 96
								// to 110 and adds the response tolerance.
								System.out.println("%set NodeAttributeProtocol"+i+" Value "+"J2602_1_1.0");
								System.out.println("%set NodeAttributeCfgNAD"+i+" MaxValue "+ 110);
								System.out.println("%set NodeAttributeCfgNAD"+i+" MinValue "+ 96);
								System.out.println("%set NodeAttributeInitNAD"+i+" MaxValue "+ 110);
								System.out.println("%set NodeAttributeInitNAD"+i+" MinValue "+ 96);
								System.out.println("%set Lin21En"+i+" Value "+"no");
								System.out.println("%set J2602En"+i+" Value "+"yes");
								System.out.println("%set NodeAttributeResTolerant"+i+" Value "+ldf.getNodeAttributes().get(i).getResponseTolerance());
							}
							// These fields are printed for every node that is not 1.3, whichever
							// protocol branch ran above.
							System.out.println("%set NodeAttributeCfgNAD"+i+" Value "+ldf.getNodeAttributes().get(i).getConfiguredNad());
							System.out.println("%set NodeAttributeInitNAD"+i+" Value "+ldf.getNodeAttributes().get(i).getInitialNad());
							System.out.println("%set NodeAttributeSupID"+i+" Value "+ldf.getNodeAttributes().get(i).getProdSupplierId());
							System.out.println("%set NodeAttributeFuncID"+i+" Value "+ldf.getNodeAttributes().get(i).getProdFunctionId());
							System.out.println("%set NodeAttributeVariant"+i+" Value "+ldf.getNodeAttributes().get(i).getProdVariant());
							System.out.println("%set NodeAttributeResError"+i+" Value "+ldf.getNodeAttributes().get(i).getResponseError());
							System.out.println("%set NodeAttributeP2Min"+i+" Value "+ldf.getNodeAttributes().get(i).getP2MinTime());
							System.out.println("%set NodeAttributeSTMin"+i+" Value "+ldf.getNodeAttributes().get(i).getStMinTime());
							System.out.println("%set NodeAttributeFrame"+i+" Value "+ldf.getNodeAttributes().get(i).totalConfigurableFrame());
							// For each configurable frame, 2.1 and 2.2 nodes print Lin20En no,
							// while J2602 and 2.0 nodes print yes plus the frame's message ID. A
							// node whose protocol is none of these strings gets only the frame
							// name.
							for(int j=0; j<ldf.getNodeAttributes().get(i).totalConfigurableFrame(); j++){
								System.out.println("%set NodeAttributeFrameName"+i+"_"+j+" Value "+ldf.getNodeAttributes().get(i).getConfigurableFrames().get(j).getFrameName());
								if(nodeProtocol.compareTo("2.1")==0||nodeProtocol.compareTo("2.2")==0||nodeProtocol.compareTo("1.3")==0){
									System.out.println("%set Lin20En"+i+"_"+j+" Value "+"no");
								}
								else if((nodeProtocol.compareTo("J2602_1_1.0")==0)||(nodeProtocol.compareTo("2.0")==0)){
									System.out.println("%set Lin20En"+i+"_"+j+" Value "+"yes");
									System.out.println("%set NodeAttributeMsgID"+i+"_"+j+" Value "+ldf.getNodeAttributes().get(i).getConfigurableFrames().get(j).getMessageId());
								}
							}
						}
						else{
							System.out.println("%set NodeAttributeName"+i+" Value "+ldf.getNodeAttributes().get(i).getNodeName());
							System.out.println("%set NodeAttributeProtocol"+i+" Value "+"1.3");
							System.out.println("%set NodeAttributeCfgNAD"+i+" MaxValue "+ 255);
							System.out.println("%set NodeAttributeCfgNAD"+i+" MinValue "+ 1);
							System.out.println("%set NodeAttributeInitNAD"+i+" MaxValue "+ 255);
							System.out.println("%set NodeAttributeInitNAD"+i+" MinValue "+ 1);
							System.out.println("%set NodeAttributeCfgNAD"+i+" Value "+ldf.getNodeAttributes().get(i).getConfiguredNad());
							System.out.println("%set NodeAttributeInitNAD"+i+" Value "+ldf.getNodeAttributes().get(i).getInitialNad());
						}
					}
				}
				else{
					System.out.println("%set NodeAttributeList Value 0");
				}
				if(ldf.getScheduleTables()!=null){
					System.out.println("%set ScheduleTableList Value "+ ldf.getScheduleTables().size());
					for(int i=0;i<ldf.getScheduleTables().size();i++){
						System.out.println("%set SchTabDefItemName"+i+" Value "+ldf.getScheduleTables().get(i).getScheduleTableName());
						System.out.println("%set SchTabDefItemFrame"+i+" Value "+ldf.getScheduleTables().get(i).totalSlot());
						for(int j=0;j<ldf.getScheduleTables().get(i).totalSlot(); j++){
							// The slot command name selects the item type. Each recognized command
							// prints its type, a DetailGrp item-file path, its parameters under
							// i_j_0 keys, and the slot time as its delay.
							String temp = ldf.getScheduleTables().get(i).getSlots().get(j).getCommand().getCmdName();
							if(temp.compareTo("AssignNAD")==0){
								System.out.println("%set SchTabItmType"+i+"_"+j+" Value "+temp);
								// The doubled backslashes are Java escapes, so the printed path
								// contains single backslashes.
								System.out.println("%set DetailGrp"+i+"_"+j+" ItemFile Beans\\LinStack\\Items\\S32K144_SDK01\\AssignNADItem.item");
								System.out.println("%set SchTabAssignNAD_Node"+i+"_"+j+"_0 Value "+ldf.getScheduleTables().get(i).getSlots().get(j).getCommand().getNodeName());
								System.out.println("%set SchTabAssignNAD_Delay"+i+"_"+j+"_0 Value "+ldf.getScheduleTables().get(i).getSlots().get(j).getSlotTime());
							}
							else if(temp.compareTo("ConditionalChangeNAD")==0){
								System.out.println("%set SchTabItmType"+i+"_"+j+" Value "+temp);
								System.out.println("%set DetailGrp"+i+"_"+j+" ItemFile Beans\\LinStack\\Items\\S32K144_SDK01\\ConditionalChangeNADItem.item");
								System.out.println("%set SchTabConditionalChangeNAD_NAD"+i+"_"+j+"_0 Value "+ldf.getScheduleTables().get(i).getSlots().get(j).getCommand().getInitNad());
								System.out.println("%set SchTabConditionalChangeNAD_ID"+i+"_"+j+"_0 Value "+ldf.getScheduleTables().get(i).getSlots().get(j).getCommand().getNadId());
								System.out.println("%set SchTabConditionalChangeNAD_Byte"+i+"_"+j+"_0 Value "+ldf.getScheduleTables().get(i).getSlots().get(j).getCommand().getNadByte());
								System.out.println("%set SchTabConditionalChangeNAD_Mask"+i+"_"+j+"_0 Value "+ldf.getScheduleTables().get(i).getSlots().get(j).getCommand().getNadMask());
								System.out.println("%set SchTabConditionalChangeNAD_Inv"+i+"_"+j+"_0 Value "+ldf.getScheduleTables().get(i).getSlots().get(j).getCommand().getNadInvert());
								System.out.println("%set SchTabConditionalChangeNAD_NewNAD"+i+"_"+j+"_0 Value "+ldf.getScheduleTables().get(i).getSlots().get(j).getCommand().getNewNad());
								System.out.println("%set SchTabConditionalChangeNAD_Delay"+i+"_"+j+"_0 Value "+ldf.getScheduleTables().get(i).getSlots().get(j).getSlotTime());
							}
							else if(temp.compareTo("DataDump")==0){
								System.out.println("%set SchTabItmType"+i+"_"+j+" Value "+temp);
								System.out.println("%set DetailGrp"+i+"_"+j+" ItemFile Beans\\LinStack\\Items\\S32K144_SDK01\\DataDumpItem.item");
								System.out.println("%set SchTabDataDump_Node"+i+"_"+j+"_0 Value "+ldf.getScheduleTables().get(i).getSlots().get(j).getCommand().getNodeName());
								System.out.println("%set SchTabDataDump_D1b"+i+"_"+j+"_0 Value "+ldf.getScheduleTables().get(i).getSlots().get(j).getCommand().getDataDumpD1());
								System.out.println("%set SchTabDataDump_D2b"+i+"_"+j+"_0 Value "+ldf.getScheduleTables().get(i).getSlots().get(j).getCommand().getDataDumpD2());
								System.out.println("%set SchTabDataDump_D3b"+i+"_"+j+"_0 Value "+ldf.getScheduleTables().get(i).getSlots().get(j).getCommand().getDataDumpD3());
								System.out.println("%set SchTabDataDump_D4b"+i+"_"+j+"_0 Value "+ldf.getScheduleTables().get(i).getSlots().get(j).getCommand().getDataDumpD4());
								System.out.println("%set SchTabDataDump_D5b"+i+"_"+j+"_0 Value "+ldf.getScheduleTables().get(i).getSlots().get(j).getCommand().getDataDumpD5());
								System.out.println("%set SchTabDataDump_Delay"+i+"_"+j+"_0 Value "+ldf.getScheduleTables().get(i).getSlots().get(j).getSlotTime());
							}
							else if(temp.compareTo("SaveConfiguration")==0){
								System.out.println("%set SchTabItmType"+i+"_"+j+" Value "+temp);
								System.out.println("%set DetailGrp"+i+"_"+j+" ItemFile Beans\\LinStack\\Items\\S32K144_SDK01\\SaveConfigurationItem.item");
								System.out.println("%set SchTabSaveConfiguration_Node"+i+"_"+j+"_0 Value "+ldf.getScheduleTables().get(i).getSlots().get(j).getCommand().getNodeName());
								System.out.println("%set SchTabSaveConfiguration_Delay"+i+"_"+j+"_0 Value "+ ldf.getScheduleTables().get(i).getSlots().get(j).getSlotTime());
							}
							else if(temp.compareTo("AssignFrameIdRange")==0){
								System.out.println("%set SchTabItmType"+i+"_"+j+" Value "+temp);
								System.out.println("%set DetailGrp"+i+"_"+j+" ItemFile Beans\\LinStack\\Items\\S32K144_SDK01\\AssignFrameIdRangeItem.item");
								System.out.println("%set SchTabAssignFrameIDRange_Node"+i+"_"+j+"_0 Value "+ldf.getScheduleTables().get(i).getSlots().get(j).getCommand().getNodeName());
								System.out.println("%set SchTabAssignFrameIDRange_Index"+i+"_"+j+"_0 Value "+ldf.getScheduleTables().get(i).getSlots().get(j).getCommand().getFrameIndex());
								System.out.println("%set SchTabAssignFrameIDRange_PID0b"+i+"_"+j+"_0 Value "+ldf.getScheduleTables().get(i).getSlots().get(j).getCommand().getFramePid1());
								System.out.println("%set SchTabAssignFrameIDRange_PID1b"+i+"_"+j+"_0 Value "+ldf.getScheduleTables().get(i).getSlots().get(j).getCommand().getFramePid2());
								System.out.println("%set SchTabAssignFrameIDRange_PID2b"+i+"_"+j+"_0 Value "+ldf.getScheduleTables().get(i).getSlots().get(j).getCommand().getFramePid3());
								System.out.println("%set SchTabAssignFrameIDRange_PID3b"+i+"_"+j+"_0 Value "+ldf.getScheduleTables().get(i).getSlots().get(j).getCommand().getFramePid4());
								System.out.println("%set SchTabAssignFrameIDRange_Delay"+i+"_"+j+"_0 Value "+ldf.getScheduleTables().get(i).getSlots().get(j).getSlotTime());
							}
							else if(temp.compareTo("FreeFormat")==0){
								System.out.println("%set SchTabItmType"+i+"_"+j+" Value "+temp);
								System.out.println("%set DetailGrp"+i+"_"+j+" ItemFile Beans\\LinStack\\Items\\S32K144_SDK01\\FreeFormatItem.item");
								System.out.println("%set SchTabFreeFormat_D1b"+i+"_"+j+"_0 Value "+ldf.getScheduleTables().get(i).getSlots().get(j).getCommand().getFreeFormatD1());
								System.out.println("%set SchTabFreeFormat_D2b"+i+"_"+j+"_0 Value "+ldf.getScheduleTables().get(i).getSlots().get(j).getCommand().getFreeFormatD2());
								System.out.println("%set SchTabFreeFormat_D3b"+i+"_"+j+"_0 Value "+ldf.getScheduleTables().get(i).getSlots().get(j).getCommand().getFreeFormatD3());
								System.out.println("%set SchTabFreeFormat_D4b"+i+"_"+j+"_0 Value "+ldf.getScheduleTables().get(i).getSlots().get(j).getCommand().getFreeFormatD4());
								System.out.println("%set SchTabFreeFormat_D5b"+i+"_"+j+"_0 Value "+ldf.getScheduleTables().get(i).getSlots().get(j).getCommand().getFreeFormatD5());
								System.out.println("%set SchTabFreeFormat_D6b"+i+"_"+j+"_0 Value "+ldf.getScheduleTables().get(i).getSlots().get(j).getCommand().getFreeFormatD6());
								System.out.println("%set SchTabFreeFormat_D7b"+i+"_"+j+"_0 Value "+ldf.getScheduleTables().get(i).getSlots().get(j).getCommand().getFreeFormatD7());
								System.out.println("%set SchTabFreeFormat_D8b"+i+"_"+j+"_0 Value "+ldf.getScheduleTables().get(i).getSlots().get(j).getCommand().getFreeFormatD8());								
								System.out.println("%set SchTabFreeFormat_Delay"+i+"_"+j+"_0 Value "+ldf.getScheduleTables().get(i).getSlots().get(j).getSlotTime());
							}
							else if(temp.compareTo("AssignFrameId")==0){
								System.out.println("%set SchTabItmType"+i+"_"+j+" Value "+temp);
								System.out.println("%set DetailGrp"+i+"_"+j+" ItemFile Beans\\LinStack\\Items\\S32K144_SDK01\\AssignFrameIdItem.item");								
								// temp is reassigned here to the protocol of the command's node, so it
								// no longer holds the command name after this point.
								temp = ldf.getNodeAttributes().findNodeAttr(ldf.getScheduleTables().get(i).getSlots().get(j).getCommand().getNodeName()).getLinProtocol().toString().replace("\"", "");
								// A non-2.0 node does not stop output: an Error attribute is
								// printed on the type key, and the AssignFrameId parameters still
								// follow.
								if(temp.compareTo("2.0")!=0){
									System.out.println("%set SchTabItmType"+i+"_"+j+" Error "+"AssignFrameID is only supported by LIN 2.0 protocol.");
								}
								System.out.println("%set SchTabAssignFrameID_Node"+i+"_"+j+"_0 Value "+ldf.getScheduleTables().get(i).getSlots().get(j).getCommand().getNodeName());
								System.out.println("%set SchTabAssignFrameID_Frame"+i+"_"+j+"_0 Value "+ldf.getScheduleTables().get(i).getSlots().get(j).getCommand().getFrameName());
								System.out.println("%set SchTabAssignFrameID_Delay"+i+"_"+j+"_0 Value "+ ldf.getScheduleTables().get(i).getSlots().get(j).getSlotTime());
							}
							else{
								// Any command name not matched above is treated as a plain frame
								// slot, and the command name is printed as the frame name.
								System.out.println("%set SchTabItmType"+i+"_"+j+" Value "+"Frame");
								System.out.println("%set DetailGrp"+i+"_"+j+" ItemFile Beans\\LinStack\\Items\\S32K144_SDK01\\FrmItem.item");
								System.out.println("%set SchTabFrmName"+i+"_"+j+"_0 Value "+ldf.getScheduleTables().get(i).getSlots().get(j).getCommand().getCmdName());								
								System.out.println("%set SchTabItmFrmDelay"+i+"_"+j+"_0 Value "+ldf.getScheduleTables().get(i).getSlots().get(j).getSlotTime());
							}
						}
					}
				}
				else{
					System.out.println("%set ScheduleTableList Value 0");
				}
		} catch (IOException e) {
			e.printStackTrace();
		}catch (Exception e){
			// Parse and printing failures alike collapse into this one directive, and the
			// exception details are not printed.
			System.out.println("%define _ParseError");
		}
	}
	/**
	 * Prints the signal groups, encoding types and representations in LDF text syntax. level1, level2
	 * and level3 indent by 0, 3 and 6 spaces.
	 */
	public void createAddInfoDetail(String ldfPath)
	{
		LDFScript ldf = new LDFScript();
		File ldfFile = new File(ldfPath);
		String content = null;
		try {
			content = loadfile(ldfFile);
			LDFValidatorFactory ldfFactory = LDFValidatorFactory.newInstance();
			NPFValidatorFactory npfValidatorFactory = null;
			ldf = LDFProcessor.process(content, ldfFactory, npfValidatorFactory, false);
			// Holds the signal-group count first and is then reused for the encoding-type count.
			int SETSize = 0;
			// Format patterns used with String.format to indent text by 0, 3 or 6 spaces. Text is
			// inserted through %s, so a percent sign inside a name prints unchanged.
			String level1 = "%s";
			String level2 = "   %s";
			String level3 = "      %s";

			if(ldf.getSignalGroups()!=null){
				SETSize = ldf.getSignalGroups().size();
				System.out.println(String.format(level1,"/* ----------SIGNAL GROUPS DEFINITIONS---------- */"));
				System.out.println(String.format(level1,"Signal_groups {"));
				for(int i=0; i<SETSize; i++){
					LDFSignalGroup signalGroups = ldf.getSignalGroups().get(i);
					// A group header prints as "name: size {"; for example, "G1: 16 {". Each
					// detail below it prints as "signal, offset ;".
					System.out.println(String.format(level2,signalGroups.getSignalGroupName() + ": " + signalGroups.getGroupSize().toString()+" {"));		
					List<LDFSignalGroupDetail> signalGroupDetails = signalGroups.getSignalGroupDetails();					
					for(LDFSignalGroupDetail signalGroupDetail: signalGroupDetails){
						// Null detail entries are skipped silently, so the group block closes with
						// only the non-null members.
						if(signalGroupDetail!=null){
							System.out.println(String.format(level3, signalGroupDetail.getSignalName() + ", " + signalGroupDetail.getGroupOffset().toString() + " ;"));			
						}
					}
					System.out.println(String.format(level2, "}"));
				}
				System.out.println(String.format(level1,"}"));
			}
			if(ldf.getSignalEncodingTypes()!=null){
				SETSize = ldf.getSignalEncodingTypes().size();
				System.out.println(String.format(level1,"/* ----------SIGNAL ENCODDING DEFINITIONS---------- */"));
				System.out.println(String.format(level1,"Signal_encoding_types {"));
				int ENum, j, logicalIndex, physicalIndex;
				for(int i=0; i<SETSize;i++){
					System.out.println(String.format(level2,ldf.getSignalEncodingTypes().get(i).getEncodingTypeName()+ " {"));
					// ENum sets how many entries are walked, so EType must hold at least ENum
					// items. A type string other than the four handled prints nothing and advances
					// neither detail index.
					ENum = ldf.getSignalEncodingTypes().get(i).getENum();
					List<String> EType = ldf.getSignalEncodingTypes().get(i).getEType();
					List<LDFSignalEncodingTypeDetail> logicalDetails = ldf.getSignalEncodingTypes().get(i).getLogicalEncodings();
					List<LDFSignalEncodingTypeDetail> physicalDetails = ldf.getSignalEncodingTypes().get(i).getPhysicalEncodings();
					logicalIndex = 0;
					physicalIndex = 0;
					// EType gives the order of all ENum entries, while logical and physical
					// details sit in separate lists. logicalIndex and physicalIndex advance through
					// those lists only when their type appears: for types [Logical, Physical,
					// Logical], logicalDetails[0], physicalDetails[0] and logicalDetails[1] are used.
					for(j=0; j<ENum; j++){
						if(EType.get(j).equals("Logical")){
							LDFSignalEncodingTypeDetail logicalDetail = logicalDetails.get(logicalIndex);
							logicalIndex++;
							if(logicalDetail.getTextInfo()!=null){
								// The text field is optional. With text, the line is
								// "logical_value,<value>,<text>;", and without it the trailing
								// field is dropped.
								System.out.println(String.format(level3, "logical_value," + logicalDetail.getSignalValue() + "," + logicalDetail.getTextInfo() + ";"));
							}
							else{
								System.out.println(String.format(level3, "logical_value," + logicalDetail.getSignalValue() + ";"));
							}
						}
						else if(EType.get(j).equals("Physical")){
							LDFSignalEncodingTypeDetail physicalDetail = physicalDetails.get(physicalIndex);
							physicalIndex++;
							if(physicalDetail.getTextInfo()!=null){
								// Prints min, max, scale and offset in that order, then the text
								// only when present; for example, "physical_value,0,100,0.5,0;"
								// when there is no text.
								System.out.println(String.format(level3, "physical_value," + physicalDetail.getMinValue()+ ","+ physicalDetail.getMaxValue()+","+ physicalDetail.getScale()+","+physicalDetail.getOffset()+","+physicalDetail.getTextInfo() + ";"));
							}
							else{
								System.out.println(String.format(level3, "physical_value," + physicalDetail.getMinValue()+ ","+ physicalDetail.getMaxValue()+","+ physicalDetail.getScale()+","+physicalDetail.getOffset() + ";"));		
							}
						}
						else if (EType.get(j).equals("BCD")){
							System.out.println(String.format(level3, "bcd_value;"));		
						}
						else if(EType.get(j).equals("Ascii")){
							System.out.println(String.format(level3, "ascii_value;"));	
						}
					}	
					System.out.println(String.format(level2, "}"));
				}
				System.out.println(String.format(level1,"}"));
			}

			int SRSize = 0;
			if(ldf.getSignalRepresentation()!=null){
				SRSize = ldf.getSignalRepresentation().size();
				System.out.println(String.format(level1,"/* ----------SIGNAL REPRESENTATION DEFINITIONS---------- */"));
				System.out.println(String.format(level1,"Signal_representation {"));
				for(int i=0;i<SRSize;i++){
					List<String> listSignal = ldf.getSignalRepresentation().get(i).getSignalNames();
					int numS = listSignal.size();
					// Builds "Encoding:sig1,sig2" by adding ":" before the first name and ","
					// before each later one. For example, encoding E with signals A and B prints
					// "E:A,B;", and an entry with no signals prints just "E;".
					String entry = ldf.getSignalRepresentation().get(i).getEncodingTypeName();
					for( int j=0; j<numS; j++){
						if(j==0){
							entry = entry + ":" + listSignal.get(j);
						}
						else{
							entry = entry + "," + listSignal.get(j);
						}
					}
					System.out.println(String.format(level2, entry + ";"));
				}
				System.out.println(String.format(level1,"}"));
			}
			
		} catch (IOException e) {
			e.printStackTrace();
		}catch(Exception e){
			System.out.println("%define _ParseError");
		}
	}

	public void tag()
	{
		// Prints four fixed text lines to standard output; it reads no input and changes no state.
		System.out.println("branch of NCFTool:");
		System.out.println("Date: Tuesday, September 20, 2016 1:48 PM");
		System.out.println("[ASDK-2079][fsl_lin_stack] remove_path_interface_in_PEX");
		System.out.println("Change-Id: I424f58ea143985044e2ec5cdab70c297e35e943b");
	}
	
	/**
	 * Creates the folder and an example.ldf copied from the bundled LIN21 template, but only when
	 * the file does not exist yet. An existing example is never overwritten.
	 */
	public void run2(String dirPath)
	{
		File file = new File(dirPath);
		if(!file.exists()){
			// mkdir creates only the last path element. If a parent is missing, it fails without
			// an exception, and the createNewFile below then throws and prints a stack trace.
			file.mkdir();
		}
		File example = null;
		String examplePath = dirPath+"/example.ldf"; 
		example = new File(examplePath);
		if(!example.exists()){
			try {
				example.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		
			InputStream is = null;
			is = getClass().getResourceAsStream("/templates/LIN21.ldf");
			try {
				FileUtils.copyInputStreamToFile(is, example);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
	}
	
	/**
	 * Validates the LDF at args[1]; args[2] is the name of the property to mark. On errors, prints
	 * one "%set <args[2]> Error" line built from the first error. With "-debug" at args[3], it
	 * also lists every error. It then prints "%apploc" lines grouping node names by protocol, in
	 * the order 1.3, J2602, 2.0, 2.x. Any exception prints a single "%error" line instead.
	 */
	public void validateLDF(String[] args)
	{
		List<LINError> errorList = null;
		try{
			LINProcessor linProc=new LINProcessorImpl();
			LINOutput linOutput = linProc.validateLDF(args[1]);		
			if(linOutput.hasErrors()){
				errorList = linOutput.getErrors();
				// For example, with args[2] equal to LdfFile, this prints "%set LdfFile Error
				// (<first error>): …" with the expression %get(LdfFile, Value) embedded, for the
				// caller to expand.
				System.out.println("%set "+args[2]+" "+"Error"+" "+"("+errorList.get(0)+"):"+" Please change tab \"LIN description file\", change the file in \"LDF file name\" to "+"%get("+args[2]+", Value)"+" for more inforfation");
				if(args.length>3&&args[3].equals("-debug")){
					for(LINError err : errorList){
						System.out.println("%error "+ err);
					}
				}	
			}
			if(linOutput.getNodeNameNode13()!=null){
				for(String node : linOutput.getNodeNameNode13()){
					// Each 1.3 node prints a group line and then one "%apploc <node> <pid>" line
					// for each of its classic-list entries.
					System.out.println("%apploc LNodeNode13 "+node);
					if(linOutput.getListClassic()!=null){
						 for(String pid : linOutput.getListClassic().get(node)){
							 System.out.println("%apploc "+node+" "+pid);
						 }
					 }
					
				}
			}
			if(linOutput.getNodeNameNodeJ2602()!=null){
				for(String node : linOutput.getNodeNameNodeJ2602()){
					System.out.println("%apploc LNodeNodeJ2602 "+node);
				}
			}
			if(linOutput.getNodeNameNode20()!=null){
				for(String node : linOutput.getNodeNameNode20()){
					System.out.println("%apploc LNodeNode20 "+node);
				}
			}
			if(linOutput.getNodeNameNode2x()!=null){
				for(String node : linOutput.getNodeNameNode2x()){
					System.out.println("%apploc LNodeNode2x "+node);
				}
			}
		}catch(Exception e)
		{
			System.out.println("%error Exception error when run file ParseGenerate.jar to validate file ldf");
		}	
	}
	
	/**
	 * Copies two bundled templates into a templates folder under the working directory and copies
	 * MCU_config.cfg into the working directory itself, replacing any files already there. It then
	 * parses args with the options table, runs the processor and prints only the output named
	 * lin_cfg.h, or every error as "%error". Finally it deletes the three files and the folder.
	 * Cleanup runs whether or not generation succeeded.
	 */
	public void GenerateHeader(String[] args)
	{	
		String dir = System.getProperty("user.dir");
		File hFile = null;
		File cFile = null;
		File mcuFile = null;
		List<LINError> errorList = null;
		// createNewFile does not create the templates folder. The FileUtils copy below creates
		// missing parent folders and overwrites the file, so it is the copy that actually places
		// the template.
		hFile = new File(dir+"/templates/lin16_cfg_h.st");
		if(!hFile.exists()){
			try {
				hFile.createNewFile();
			} catch (IOException e) {
			}
		}
		InputStream is = null;
		is = getClass().getResourceAsStream("/templates/lin16_cfg_h.st");
		try {
			FileUtils.copyInputStreamToFile(is, hFile);
		} catch (IOException e) {
			e.printStackTrace();
		}	
		
		cFile = new File(dir+"/templates/lin16_cfg_c.st");
		if(!cFile.exists()){
			try {
				cFile.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		is = null;
		is = getClass().getResourceAsStream("/templates/lin16_cfg_c.st");
		try {
			FileUtils.copyInputStreamToFile(is, cFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		mcuFile = new File(dir+"/MCU_config.cfg");
		if(!mcuFile.exists()){
			try {
				mcuFile.createNewFile();
			} catch (IOException e) {
			}
		}
		is = null;
		is = getClass().getResourceAsStream("/templates/MCU_config.cfg");
		try {
			FileUtils.copyInputStreamToFile(is, mcuFile);
		} catch (IOException e) {
			e.printStackTrace();
		}		
		
		CommandLineParser parser = new PosixParser();
		try{
			// args must carry -npf and -o with values. populateInParams passes both straight to
			// new File, which throws NullPointerException on a missing value; the handler below
			// then prints only a stack trace.
			CommandLine line = parser.parse(options, args);
			LIN16Input linput = new LIN16Input();
			linput = populateInParams(line, linput);
			
			LINProcessor linProc=new LINProcessorImpl();
			LINOutput linOutput = linProc.process(linput);
			
			if(!linOutput.hasErrors()){
				// Only the output named lin_cfg.h is printed; any other generated outputs are
				// ignored here.
				for(LINFileOutput fout : linOutput.getFouts())
				{
					if(fout.getFname().equals("lin_cfg.h"))
						System.out.println(fout.getFcontent());
				}
			
			}
			else{
				errorList = linOutput.getErrors();
				for(LINError err : errorList){
					System.out.println("%error "+ err);
				}
			}
					
		}catch(Exception e)
		{
			e.printStackTrace();
		}

		// Files are removed before the folder because File.delete removes a directory only when it
		// is empty. Any other file left in templates keeps the folder in place.
		hFile.delete();
		cFile.delete();
		mcuFile.delete();
		File d = new File(dir+"/templates");
		if(d.isDirectory()&&d.exists()){
			d.delete();
		}
	}
	/**
	 * Follows the same steps as GenerateHeader but prints only lin_cfg.c. Both methods use the
	 * same fixed paths in the working directory, so overlapping calls there can delete each
	 * other's files mid-run.
	 */
	public void GenerateSource(String[] args)
	{
		String dir = System.getProperty("user.dir");

		File hFile = null;
		File cFile = null;
		File mcuFile = null;
		List<LINError> errorList = null;
		hFile = new File(dir+"/templates/lin16_cfg_h.st");
		if(!hFile.exists()){
			try {
				hFile.createNewFile();
			} catch (IOException e) {
			}
		}
		InputStream is = null;
		is = getClass().getResourceAsStream("/templates/lin16_cfg_h.st");
		try {
			FileUtils.copyInputStreamToFile(is, hFile);
		} catch (IOException e) {
			e.printStackTrace();
		}	
		
		
		cFile = new File(dir+"/templates/lin16_cfg_c.st");
		if(!cFile.exists()){
			try {
				cFile.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		is = null;
		is = getClass().getResourceAsStream("/templates/lin16_cfg_c.st");
		try {
			FileUtils.copyInputStreamToFile(is, cFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		mcuFile = new File(dir+"/MCU_config.cfg");
		if(!mcuFile.exists()){
			try {
				mcuFile.createNewFile();
			} catch (IOException e) {
			}
		}
		is = null;
		is = getClass().getResourceAsStream("/templates/MCU_config.cfg");
		try {
			FileUtils.copyInputStreamToFile(is, mcuFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		
		CommandLineParser parser = new PosixParser();
		try{
			CommandLine line = parser.parse(options, args);
			LIN16Input linput = new LIN16Input();
			linput = populateInParams(line, linput);
			
			LINProcessor linProc=new LINProcessorImpl();
			LINOutput linOutput = linProc.process(linput);
			if(!linOutput.hasErrors()){
				for(LINFileOutput fout : linOutput.getFouts())
				{
					if(fout.getFname().equals("lin_cfg.c"))
						System.out.println(fout.getFcontent());
				}
			
			}
			else{
				errorList = linOutput.getErrors();
				for(LINError err : errorList){
					System.out.println("%error "+ err);
				}
			}
		} catch(Exception e) 
		{
			e.printStackTrace();
		}
		// Cleanup runs after both success and failure, so extracted templates never outlive one
		// call unless a delete fails.
		hFile.delete();
		cFile.delete();
		mcuFile.delete();
		File d = new File(dir+"/templates");
		if(d.isDirectory()&&d.exists()){
			d.delete();
		}
	}
	
	/**
	 * Fills the given input, or a new one when it is null, and returns that same object. It sets
	 * the tool home, the NPF file and the output folder from -npf and -o, the MCU file only when
	 * -mcu is present, and the overwrite flag from whether -u was given.
	 */
	private static LIN16Input populateInParams(CommandLine line,LIN16Input linput)
	{
		linput = linput==null?new LIN16Input():linput;
		
		String ndfFilePath = line.getOptionValue(npfOp.getOpt());
		String outFolderPath = line.getOptionValue(outOp.getOpt());
		
		linput.setNcfToolHome(getNCFToolHome());
		String mcuFilePath = null;
		if(line.hasOption(mcuOp.getOpt()))
		{
			mcuFilePath = line.getOptionValue(mcuOp.getOpt());
			linput.setMcuFile(new File(mcuFilePath));
		}
		
		linput.setNpfFile(new File(ndfFilePath));
		linput.setOutFolder(new File(outFolderPath));
		
		boolean owOutputFiles = line.hasOption(owOp.getOpt());
		linput.setOverwriteOutput(owOutputFiles);
		return linput;
	}

	/**
	 * Looks up the environment variable first and falls back to the system property of the same
	 * name. It returns null when neither is set, and that null is passed on unchanged to the input
	 * object.
	 */
	private static String getNCFToolHome()
	{
		String ncfToolHome = System.getenv("NCFTOOL_HOME");
		if(ncfToolHome==null)
		{
			ncfToolHome = System.getProperty("NCFTOOL_HOME");
		}
		return ncfToolHome;
				
	}
}
