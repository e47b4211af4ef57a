public class MainPrg {

	//Main Program that runs to execute the GUI interface
	public static void main(String[] args) {
		Gui intro = new Gui();
		// Starts the window through the Gui class's static main, called here on an instance.
		intro.main(args);

	}

}
