//a playing card with a suit and a rank
public class Card {
	
	//suit is 'C', 'D', 'H' or 'S'; rank runs 2 to 14, ace high
	private char suit;
	private int rank;
	
	//empty card, its value is set before use
	public Card(){
	}
	
	public Card(char suit, int rank){
		this.suit = suit;
		this.rank = rank;
	}
	
	public char getSuit(){
		return suit;
	}
	
	public int getRank(){
		return rank;
	}
	
	//file name of the card's picture, read from the working directory
	public static String cardToPic(char suit, int rank){
		// Rank comes first, then suit, so the ace of hearts is "14H.gif" and the ten of clubs is
		// "10C.gif".
		return rank + "" + suit + ".gif";
	}
	
}
