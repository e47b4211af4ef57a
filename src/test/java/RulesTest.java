/*
 * Tests the deck, hand ranking, tie breaking, payouts and card pictures without opening the
 * window. hand() builds sorted hands from short text, and printed() captures console output as a
 * list of lines, so deck dumps can be checked line by line.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;

//the console deck check and the rules the game rests on
class RulesTest {

	//a hand from cards written rank and suit, such as "14H 13S 11H 9C 4H", sorted as the game does
	static Hand hand(String cards){
		Hand h = new Hand();
		for (String c: cards.split(" ")){
			// The last character is the suit and the rest is the rank, so "14H" gives suit 'H' and
			// rank 14.
			h.addCard(new Card(c.charAt(c.length()-1), Integer.parseInt(c.substring(0, c.length()-1))));
		}
		h.sortHand();
		return h;
	}

	//what the code prints, line by line
	static List<String> printed(Runnable code){
		PrintStream old = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		// Autoflush sends every print into buf at once, and the finally block restores System.out
		// even if the code throws.
		System.setOut(new PrintStream(buf, true));
		try {
			code.run();
		} finally {
			System.setOut(old);
		}
		// \R matches any line break, and the limit of -1 keeps trailing empty strings, so blank
		// lines keep their positions.
		return Arrays.asList(buf.toString().split("\\R", -1));
	}

	@Test
	void caribPrintsTheDeckThenAHandFromIt(){
		List<String> out = printed(() -> Carib.main(new String[0]));
		assertEquals("deck = ", out.get(0));
		List<String> deck = out.subList(1, 53);
		assertEquals(52, new HashSet<>(deck).size());
		assertTrue(deck.stream().allMatch(l -> l.matches("([2-9]|1[0-4])  [CDHS]")), "" + deck);
		assertEquals("", out.get(53));
		List<String> dealt = out.subList(54, 59);
		assertEquals(5, new HashSet<>(dealt).size());
		assertTrue(deck.containsAll(dealt));
	}

	@Test
	void dealtCardsLeaveTheDeck(){
		Deck deck = new Deck();
		Hand h = new Hand();
		deck.dealHand(h, 1);
		// The header line is skipped; 47 cards remain, so the five cards of h left the deck.
		List<String> left = printed(deck::dumpDeck).subList(1, 48);
		assertEquals(47, new HashSet<>(left).size());
		for (Card c: h.hand){
			assertFalse(left.contains(c.getRank() + "  " + c.getSuit()));
		}
	}

	@Test
	void everyCardHasItsOwnPicture() throws Exception {
		HashSet<String> names = new HashSet<>();
		for (char s: "CDHS".toCharArray()){
			for (int r = 2; r <= 14; r++){
				String name = Card.cardToPic(s, r);
				names.add(name);
				// ImageIO.read returns null when no reader accepts the file, which fails the check
				// for that name.
				assertNotNull(ImageIO.read(new File(name)), name);
			}
		}
		// 52 distinct names show that no two cards share a picture file.
		assertEquals(52, names.size());
		assertNotNull(ImageIO.read(new File("back.gif")));
	}

	@Test
	void rankHandNamesEachCategory(){
		// Ranks run from 0 to 10. The ace-low straight "14C 2D 3H 4S 5C" counts as 5, while
		// ace-king high "14D 2C 5H 13S 7C" counts as 1 and other high cards count as 0.
		String[][] cases = {
			{"0", "2C 5D 7H 9S 13C"}, {"1", "14D 2C 5H 13S 7C"}, {"2", "9C 2D 9H 13S 14C"},
			{"3", "4C 4D 13H 13S 2C"}, {"4", "8C 8D 8H 13S 2C"}, {"5", "9C 5D 8H 7S 6C"},
			{"5", "14C 2D 3H 4S 5C"}, {"6", "2H 5H 9H 11H 13H"}, {"7", "8C 8D 8H 13S 13C"},
			{"7", "3C 3D 12H 12S 12C"}, {"8", "8C 8D 8H 8S 2C"}, {"9", "5S 6S 7S 8S 9S"},
			{"10", "13D 10D 14D 12D 11D"},
		};
		for (String[] c: cases){
			assertEquals(Integer.parseInt(c[0]), hand(c[1]).rankHand(), c[1]);
		}
	}

	@Test
	void breakTieComparesHandsOfTheSameRank(){
		//player's hand, house's hand, expected result
		String[][] cases = {
			{"10S 11S 12S 13S 14S", "10H 11H 12H 13H 14H", "0"},
			{"10C 11D 12H 13S 14C", "5C 6D 7H 8S 9C", "1"},
			{"14C 2D 3H 4S 5C", "2C 3D 4H 5S 6C", "-1"},
			{"2C 3D 4H 5S 6C", "14D 2H 3S 4C 5D", "1"},
			{"14C 2D 3H 4S 5C", "14D 2H 3S 4C 5D", "0"},
			{"2H 5H 9H 11H 13H", "3D 5D 9D 11D 13D", "-1"},
			{"2H 5H 9H 11H 13H", "2D 5D 9D 11D 13D", "0"},
			{"9C 9D 9H 9S 2C", "8C 8D 8H 8S 14C", "1"},
			{"3C 3D 12H 12S 12C", "14C 14D 11H 11S 11C", "1"},
			{"4C 4D 13H 13S 2C", "5C 5D 13D 13C 2D", "-1"},
			{"4C 4D 13H 13S 9C", "4H 4S 13D 13C 2D", "1"},
			{"4C 4D 12H 13S 13H", "4H 4S 13D 13C 12D", "0"},
			{"9C 9D 2H 13S 14C", "10C 10D 2D 3S 4C", "-1"},
			{"9C 9D 2H 13S 14C", "9H 9S 3D 13C 14D", "-1"},
			{"9C 9D 2H 13S 14C", "9H 9S 2D 13C 14D", "0"},
			{"2C 5D 6H 13S 14C", "2D 4C 6S 13D 14H", "1"},
			{"2C 5D 6H 13S 14C", "2D 5C 6S 13D 14H", "0"},
		};
		for (String[] c: cases){
			assertEquals(Integer.parseInt(c[2]), Hand.breakTie(hand(c[0]), hand(c[1])), c[0] + " vs " + c[1]);
		}
	}

	@Test
	void payoutFollowsThePayTableAndAceKingQualifies(){
		Payoffs pay = new Payoffs();
		// This holds the multiplier for each rank. With a bet of 10, rank 9 must pay 50 * 10 + 5 =
		// 505, and ranks 0 and 1 pay 0.
		int[] times = {0, 0, 1, 2, 3, 4, 5, 7, 20, 50, 100};
		for (int rank = 0; rank <= 10; rank++){
			assertEquals(rank < 2 ? 0 : times[rank] * 10 + 5, pay.payout(rank, 10), "rank " + rank);
		}
		// Ace-king qualifies, but ace-queen high does not.
		assertTrue(pay.qualify(hand("2C 5D 7H 13S 14C")));
		assertFalse(pay.qualify(hand("2C 5D 7H 12S 14C")));
	}

}
