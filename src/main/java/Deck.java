import java.util.ArrayList;
import java.util.Random;

//builds a deck of cards
public class Deck {
	
	//array-list of cards and a random number generator, kept as class-level fields
	private ArrayList<Card> deck = new ArrayList<Card>();
	Random rand = new Random();
	
	//constructor 
	public Deck(){
		buildDeck();
	}
	
	private void buildDeck(){ //'private' means only can be called in own class, 'void' returns no value
		int s, rank;
		
		//draws random cards until all 52 distinct cards are in the deck
		while (deck.size() < 52){
			s = rand.nextInt(4);
			// rank runs 2 to 14, so 13 values per suit and 52 distinct cards in all.
			rank = rand.nextInt(13)+2;
			checkDups(new Card("CDHS".charAt(s),rank));
		}
	}
	
	//adds the card only if the deck doesn't already hold the same suit and rank
	private void checkDups(Card x){
		boolean duplicate = false;
		for (Card y: deck){
			if (x.getSuit() == y.getSuit() && x.getRank() == y.getRank()){
				duplicate = true;
			}
		}
		if (duplicate == false){
			deck.add(x);
		}
	}
	
	//picks a random card from the array list, removes it from the list & returns it
	private Card dealCard(){
		// nextInt throws once the deck is empty, so only 52 cards can be dealt in total.
		int r = rand.nextInt(deck.size());
		Card v = deck.get(r);
		deck.remove(r);
		return v;
	}
	
	/**
	 * deals five cards out of the deck, so later calls see a smaller deck.
	 */
	public void seeHand(){
		for (int i=0; i<5; i++){
			printCard(dealCard());
		}
		System.out.println();
	}
	
	//displays the deck of cards
	public void dumpDeck(){
		System.out.println("deck = ");
		for (Card x: deck){
			printCard(x);
		}
		System.out.println();
	}
	
	private void printCard(Card card){
		System.out.println(card.getRank()+"  "+card.getSuit());
	}
		
	public void dealHand(Hand hand, int i){
		randomHand(hand);
	}
	
	//creates a hand of 5 cards
	private void randomHand(Hand hand){
		// the new Card is replaced on the first pass, so its value is never used.
		Card card = new Card();
		for (int i=0; i<5; i++){
			card = dealCard();
			hand.addCard(card);
		}	
	}
	
	private void fixedHand(Hand hand, int i){
		if (i == 0){
			hand.addCard(new Card('H',14));
			hand.addCard(new Card('S',13));
			hand.addCard(new Card('H',11));
			hand.addCard(new Card('C',9));
			hand.addCard(new Card('H',4));
		}
		else {
			hand.addCard(new Card('C',4));
			hand.addCard(new Card('D',9));
			hand.addCard(new Card('S',11));
			hand.addCard(new Card('H',13));
			hand.addCard(new Card('S',14));
		}
	}
	
}
