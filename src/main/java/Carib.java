/**
 * Builds a 52-card deck, prints it all, then deals and prints five random cards.
 */
public class Carib {

	public static void main(String[] args) {
		//dump deck 		
		Deck deck = new Deck();
		deck.dumpDeck();
		deck.seeHand();
	}

}
