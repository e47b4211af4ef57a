/*
 * Drives the game window through the Swing event thread: each test builds a fresh Gui, presses its
 * buttons with doClick, and checks the fields, pictures and bankroll it leaves behind. A click
 * that shows a message dialog blocks until the dialog closes, so pressAndClose starts a helper
 * thread that finds the dialog, copies its text and disposes it. Every window is disposed after
 * each test, so no state carries from one test to the next.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.MediaTracker;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.locks.LockSupport;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

//the jobs of the game window, run under a display from the folder of the card pictures
class GameTest {

	/**
	 * Set by open() before each test; betPaysEachOutcome calls open() again for each case, and
	 * close() later disposes all of those windows together.
	 */
	Gui gui;

	@BeforeEach
	void open() throws Exception {
		// invokeAndWait builds the window on the event thread and returns only once the field is
		// set.
		SwingUtilities.invokeAndWait(() -> gui = new Gui());
	}

	@AfterEach
	void close() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			// This also removes the window opened by MainPrg.main, the rules frame and any dialog
			// left open.
			for (Window w: Window.getWindows()) w.dispose();
		});
	}

	//presses the button on the event thread, as a user's click does
	void press(JButton button) throws Exception {
		SwingUtilities.invokeAndWait(button::doClick);
	}

	//presses the button and closes the message it shows, returning its text
	String pressAndClose(JButton button) throws Exception {
		// A one-element array lets the lambda write the result; the loop below runs until it is
		// set.
		String[] message = {null};
		Thread closer = new Thread(() -> {
			while (message[0] == null){
				for (Window w: Window.getWindows()){
					if (w instanceof JDialog && w.isShowing()){
						// This reads the first component of the content pane as the JOptionPane
						// holding the message text.
						message[0] = "" + ((JOptionPane) ((JDialog) w).getContentPane().getComponent(0)).getMessage();
						// Disposal is queued on the event thread, which closes the modal dialog
						// and lets the blocked doClick return.
						SwingUtilities.invokeLater(w::dispose);
					}
				}
				// Polls every 20 ms.
				LockSupport.parkNanos(20_000_000);
			}
		});
		// As a daemon, the thread cannot keep the JVM alive; join waits at most 5 s, after which
		// the result is still null.
		closer.setDaemon(true);
		closer.start();
		// press returns only after the dialog has been closed, because invokeAndWait waits for
		// doClick to finish.
		press(button);
		closer.join(5000);
		return message[0];
	}

	//buys chips, antes once and deals
	void anteAndDeal() throws Exception {
		// Buying adds 20 and the ante takes 5, leaving 15 in the bankroll.
		press(gui.buy);
		press(gui.ante);
		press(gui.deal);
	}

	//the round is over and the table is clear
	void assertCleared(){
		assertEquals("0", gui.antefield.getText());
		assertEquals("0", gui.betfield.getText());
		assertFalse(gui.dealMade);
		// The first player card picture must no longer be in any container.
		assertNull(gui.playerPicture[0].getParent());
	}

	@Test
	void mainOpensTheWindow() throws Exception {
		MainPrg.main(new String[0]);
		Gui shown = null;
		for (Window w: Window.getWindows()){
			if (w instanceof Gui && w.isShowing()) shown = (Gui) w;
		}
		// main has returned by this point, so its window is found among the showing windows.
		assertEquals("Carribbean Stud Poker", shown.getTitle());
		assertEquals("0", shown.bankfield.getText());
		assertEquals("0", shown.antefield.getText());
		assertEquals("0", shown.betfield.getText());
		assertEquals(7, Arrays.stream(shown.contentPane.getComponents()).filter(c -> c instanceof JButton).count());
		// This confirms the deck picture loaded, so the working directory holds the pictures.
		assertEquals(MediaTracker.COMPLETE, ((ImageIcon) shown.deckPicture.getIcon()).getImageLoadStatus());
	}

	@Test
	void buyChipsAddsTwenty() throws Exception {
		press(gui.buy);
		press(gui.buy);
		assertEquals(40, gui.money.getBankroll());
		assertEquals("40", gui.bankfield.getText());
	}

	@Test
	void anteTakesFiveUntilTheBetCannotBeCovered() throws Exception {
		press(gui.buy);
		press(gui.ante);
		assertEquals("5", gui.antefield.getText());
		assertEquals(15, gui.money.getBankroll());
		// With 15 left, a second ante is refused and the bankroll and fields stay unchanged.
		assertEquals("You don't have enough money for that ante", pressAndClose(gui.ante));
		assertEquals("5", gui.antefield.getText());
		assertEquals(15, gui.money.getBankroll());
		assertEquals("15", gui.bankfield.getText());
	}

	@Test
	void dealShowsThePlayersCardsAndOneHouseCard() throws Exception {
		anteAndDeal();
		for (int i = 0; i < 5; i++){
			Card c = gui.player.hand[i];
			assertEquals(Card.cardToPic(c.getSuit(), c.getRank()), ((ImageIcon) gui.playerPicture[i].getIcon()).getDescription());
			if (i > 0) assertTrue(gui.player.hand[i-1].getRank() <= c.getRank());
			// The house cards show backs except the fifth card, which is face up.
			assertEquals(i < 4 ? "back.gif" : Card.cardToPic(gui.house.hand[4].getSuit(), gui.house.hand[4].getRank()),
				((ImageIcon) gui.housePicture[i].getIcon()).getDescription());
		}
		// Once cards are dealt, pressing ante again does not change the ante.
		press(gui.ante);
		assertEquals("5", gui.antefield.getText());
	}

	@Test
	void betSettlesTheRoundAndCreditsWhatItSays() throws Exception {
		anteAndDeal();
		String message = pressAndClose(gui.bet);
		//15 is left after the ante, then the bet of 10 is taken
		int expected = message.startsWith("Player Wins $") ? 5 + Integer.parseInt(message.substring(13))
			: Map.of("House Doesn't Qualify - Player wins an ante $5", 25, "House Wins $15", 5, "Tie Game - ante & bet returned", 20).getOrDefault(message, -1);
		assertEquals(expected, gui.money.getBankroll(), message);
		assertEquals("" + expected, gui.bankfield.getText());
		assertCleared();
	}

	@Test
	void betPaysEachOutcome() throws Exception {
		//player's hand, house's hand, message, bankroll after
		String[][] cases = {
			{"3C 3D 5H 8S 9C", "2H 4D 6S 12C 14D", "House Doesn't Qualify - Player wins an ante $5", "25"},
			{"3C 3D 5H 8S 9C", "2H 4D 6S 13C 14D", "Player Wins $30", "35"},
			{"2H 4D 6S 13C 14D", "3C 3D 5H 8S 9C", "House Wins $15", "5"},
			{"2H 5D 6S 13C 14D", "2C 4C 6H 13D 14S", "Player Wins $15", "20"},
			{"2C 4C 6H 13D 14S", "2H 5D 6S 13C 14D", "House Wins $15", "5"},
			{"2H 4D 6S 13C 14D", "2C 4C 6H 13D 14S", "Tie Game - ante & bet returned", "20"},
		};
		for (String[] c: cases){
			open();
			anteAndDeal();
			// The hands are replaced after the deal, so the bet settles these chosen hands.
			gui.player = RulesTest.hand(c[0]);
			gui.house = RulesTest.hand(c[1]);
			assertEquals(c[2], pressAndClose(gui.bet));
			assertEquals(Integer.parseInt(c[3]), gui.money.getBankroll(), c[2]);
		}
	}

	@Test
	void foldRevealsTheHouseAndLosesTheAnte() throws Exception {
		anteAndDeal();
		// On a fold only the ante of 5 is lost, leaving 15 of the 20.
		assertEquals("House Wins $5", pressAndClose(gui.fold));
		for (int i = 0; i < 5; i++){
			Card c = gui.house.hand[i];
			assertEquals(Card.cardToPic(c.getSuit(), c.getRank()), ((ImageIcon) gui.housePicture[i].getIcon()).getDescription());
		}
		assertEquals(15, gui.money.getBankroll());
		assertCleared();
	}

	@Test
	void rulesOpenInRed() throws Exception {
		press(gui.rules);
		RulesFrame rules = null;
		for (Window w: Window.getWindows()){
			if (w instanceof RulesFrame && w.isShowing()) rules = (RulesFrame) w;
		}
		assertEquals("RULES", rules.getTitle());
		// The frame is painted into an off-screen image, and every pixel is scanned for pure red.
		BufferedImage image = new BufferedImage(rules.getWidth(), rules.getHeight(), BufferedImage.TYPE_INT_RGB);
		rules.paint(image.getGraphics());
		boolean red = false;
		for (int x = 0; x < image.getWidth(); x++){
			for (int y = 0; y < image.getHeight(); y++){
				red |= image.getRGB(x, y) == Color.red.getRGB();
			}
		}
		assertTrue(red);
	}

	@Test
	void cashOutZeroesTheMoney() throws Exception {
		press(gui.buy);
		press(gui.ante);
		// Cashing out zeroes everything, including an ante that is already down.
		assertTrue(pressAndClose(gui.cashout).startsWith("Thanks for playing"));
		assertEquals(0, gui.money.getBankroll());
		assertEquals("0", gui.bankfield.getText());
		assertEquals("0", gui.antefield.getText());
		assertEquals("0", gui.betfield.getText());
	}

}
