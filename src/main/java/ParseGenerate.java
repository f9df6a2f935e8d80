/**
 * Command-line entry point that builds one LibParseGenerate and calls exactly one of its
 * operations, chosen by the first argument; an unmatched first argument is passed to run1.
 */
public class ParseGenerate {

	public static void main(String[] args) {

		// Dispatches on the first command-line argument
		LibParseGenerate parseGenerate = new LibParseGenerate();


		if (args[0].equals("-npf")) {
			// With -npf, a last argument of "header" selects header generation; anything else,
			// including a lone -npf, selects source generation.
			if(args[args.length - 1].equals("header")) {
				parseGenerate.GenerateHeader(args);
			} else {
				parseGenerate.GenerateSource(args);
			}

		} else if (args[0].equals("GenLDFFile")) {
			// GenLDFFile and -clear read a second argument, so they need at least two arguments.
			parseGenerate.run2(args[1]);
		} else if (args[0].equals("-tag")) {
			parseGenerate.tag();
		} else if (args[0].equals("-validate")) {
			parseGenerate.validateLDF(args);
		} else if (args[0].equals("-clear")) {
			parseGenerate.createAddInfoDetail(args[1]);
		} else if (args[0].equals("-ldfProcess")) {
			parseGenerate.ldfProcess(args);
		} else if (args[0].equals("-npfProcess")) {
			parseGenerate.npfProcess(args);
		} else {
			parseGenerate.run1(args[0]);
		}

	}

}
