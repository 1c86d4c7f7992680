/**
 * Holds the fixed text of the cricket game's screens, menus, prompts, scorecards and result
 * messages as constants, plus the default squad names. The sN names say nothing about use, so each
 * constant is best found by its value. Some values are fragments that are joined onto a player or
 * team name. Some contain newlines that split them over two lines. Classes that implement the
 * interface can use these values without qualifying them.
 */
public interface Constants {
	String		s1					= "TEAM SELECTION";
	String		s2					= "YOU";
	String		s3					= "OPPONENT";
	/**
	 * The newline splits this into two lines, and the second line is left unfinished, so any text
	 * drawn after it continues that line.
	 */
	String		s4					= "You win the toss!\nChoose to";
	/**
	 * Paired with s92: the two toss-loss messages differ only in whether the opponent bats or
	 * bowls.
	 */
	String		s5					= "You lose the toss! The opponent chooses to Bat.";
	String		s6					= "Name";
	String		s7					= "Captain";
	String		s8					= "Wicket keeper";
	String		s9					= "BATSMAN";
	String		s10					= "Left hand";
	String		s11					= "Right hand";
	String		s12					= "BOWLER";
	String		s13					= "BOWLER TYPE";
	String		s14					= "Fast";
	String		s15					= "Leg spin";
	String		s16					= "Off spin";
	String		s17					= "Don't bowl";
	String		s18					= "VS";
	String		s19					= "OVERS: ";
	String		s20					= "CHOOSE OVERS";
	String		s21					= "TOSS";
	String		s22					= "TOSS RESULT";
	String		s23					= "PLAYERS LIST";
	String		s24					= "EDIT PLAYER";
	String		s25					= "SETTINGS";
	String		s26					= "BG MUSIC";
	String		s27					= "SOUND";
	String		s28					= "HELP";
	String		s29					= "ABOUT";
	String		s30					= "Version.1.0";
	/**
	 * Two wordings of the same batting prompt, one for touch input and one for a keypad key.
	 */
	String		s31					= "TAP THIS WHEN READY TO BAT!";
	/**
	 * Begins with a space because it is appended after a name; s35 and s36 follow the same
	 * pattern, and s36 also ends with a newline so text after it starts a new line.
	 */
	String		s32					= "PRESS 5 TO BAT!";
	String		s33					= "GAME PAUSED";
	String		s34					= " are entering the field";
	String		s35					= " now enters the field!";
	String		s36					= " got out.\n";
	String		s37					= "BAT SCORECARD";
	String		s38					= "NAME";
	/**
	 * One- and two-character column headings for the batting scorecard table, placed after the
	 * NAME heading.
	 */
	String		s39					= "R";
	String		s40					= "B";
	String		s41					= "4s";
	String		s42					= "6s";
	String		s43					= "Total Runs:";
	String		s44					= "BWL SCORECARD";
	String		s45					= "M";
	String		s46					= "W";
	String		s47					= "H";
	String		s49					= "TARGET";
	String		s50					= "OPP AUTOPLAY";
	String		s51					= "BAT-NAME";
	String		s52					= "BWL-NAME";
	String		s53					= "RESULT";
	String		s54					= "YOU WON\nTHE MATCH";
	String		s55					= "YOU LOSE\nTHE MATCH";
	String		s56					= "MATCH\nTIE";
	String		s57					= "MATCH RESULT";
	String		s58					= "YOU WON";
	/**
	 * Tournament messages come in qualify and not-qualify pairs for each stage: quarter finals,
	 * semi finals and finals.
	 */
	String		s59					= "Congrats! You entered to Quarter Finals.";
	String		s60					= "Sorry, Not qualified for quarter finals!";
	String		s61					= "Congrats! You entered to Semi Finals";
	String		s62					= "Sorry, Not qualified for semi finals!";
	String		s63					= "Congrats! You entered to Finals";
	String		s64					= "Sorry, Not qualified for finals!";
	String		s65					= "FIXTURES";
	String		s66					= "GROUP A";
	String		s67					= "GROUP B";
	String		s68					= "QUARTER\nFINAL";
	String		s69					= "SEMI\nFINAL";
	String		s70					= "FINAL";
	String		s71					= "WINNER";
	String		s72					= "BATTING STATS";
	String		s73					= "BOWLING STATS";
	String		s74					= "TAR: ";
	String		s75					= "YES";
	String		s76					= "NO";
	String		s77					= "CANCEL";
	String		s78					= "CONTINUE";
	String		s79					= "SELECT";
	String		s80					= "EXHIBITION";
	String		s81					= "TOURNAMENT";
	String		s82					= "SAVE";
	String		s83					= "QUIT MATCH";
	String		s84					= "LOFT";
	String		s85					= "RUN";
	/**
	 * Split across two literals joined with +, which still forms a single compile-time constant
	 * string.
	 */
	String		s86					= "You have an unfinished game. "
													+ "Do you wish to continue?";
	String		s87					= "Do you want to save?";
	String		s88					= "FIRST INNINGS OVER";
	String		s89					= "Congrats! You have won the tournament.";
	String		s90					= "Sorry. You have to exit the tournament.";
	String		s91					= "YOU LOSE";
	String		s92					= "You lose the toss! The opponent chooses to Bowl.";
	String		s93					= "MATCH TIE";
	
	/**
	 * Sixteen rows of eleven names each, one row per side; a name may appear in more than one row,
	 * as Muneer does in three of them.
	 */
	String[][]  playerNames	= new String[][]
				{
					{"Arwad", "Arie", "Chager", "Inzamam", "Rashid", "Dagan", 
					 "Muneer", "Ul-haq", "Ul-umaar", "Aheer", "Jameel"},
					
					{"Clark", "Johnson", "Mitch", "Wardner", "Bailey", "Jackman", 
					 "Smith", "Barron", "Brent", "Tony", "Byron"},
					 
					{"Muneer", "Jawahar", "Imran", "Rastiq", "Amjad", "Nazzer", 
					 "Ameer", "Sanil", "Abdul", "Pasha", "Hussaini"},
					 
					{"Nerman", "Singh", "Louis", "Manny", "Sid", "Kiran", "Charlie", 
					 "Brutus", "Theodore", "Alan", "Hunt"},
					 
					{"Rajput", "Abinav", "Vijay", "Mano", "Naveen", "Bindra", "Namdev",
					 "Syed", "Azad", "Menon", "Rahul"},  
					 
					{"Nicki", "Jerry", "Gerard", "Cian", "Aidy", "Neeson", "Russ", "Oisin",
					"Brady", "Sean", "Angus"},
					
					{"Abasi", "Elim", "Hali", "Habib", "Firijika",
					 "Malcom", "Darweshi", "Hanif", "Dinka", "Kiama", "Jamba"},
					 
					{"Archer","Jeoffery", "Boons", "Bathsher", "Emmett", "Logan", "Phineas",
					 "Le Blanc", "Perry", "Mason", "Ronald"},
					
					{"Adelbert", "Bernon", "Alois", "Clodio", "Dirk", "Gisilbrent", "Grandia",
					 "Paulin", "Rainer", "Nikolaus", "Milo"}, 
					
					{"Bahman", "Muneer", "Talwar", "Wazem",
					 "Fukrudhin", "Rameez", "Behruz", "Kamal", "Kabir", 
					 "Aramzad", "Azar"},

					{"Ashish", "Davidson", "Chris", "Obonto", "Guna", "Dennis", 
					 "Barney", "Jeremiah", "Ian", "Ryan", "Ishwar"},
					
					{"Daniele", "Xerses", "Cebsile", "Caleb", "Don",
					 "Pritser", "Bond", "Bromley", "Rosewood", "Lauda", "Chaucey"},
					 
					{"Arjuna", "Babiya", "Srihan", "Padman", "Prathapan", "Ujjuva" 
					 , "Keshav", "Naradha", "Nimal", "Sanjeeva", "Simha"},
					
					{"Adham", "Avidan", "Baram", "Rusul", "Sheik", 
					 "Evenezer", "Gedaliah", "Ilan", "Safan", "Reuben", "Mahadoom"},
					 		
					{"Grenne", "Wren", "Potres", "Bignen", "Wallade", "Namin", 
					 "Cameron", "Adetosoyo", "McNully", "Weaver", "Cal"},
					 
					{"Achike", "Joyson", "Gemnuwa", "Adejola", "Kalib", 
					 "Black", "Jack", "Pinto", "Tyler", "Wally", "Ziggy"}
					};                                    
}
