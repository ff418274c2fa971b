package kids.game.monkeyrunner;

/**
 * The theme, bonus, start marker and lives that levels 2 to 4 start with.
 */
public class RunnerThemeScreen {
	/**
	 * Static, so values set on one screen are seen by the next and persist across runs.
	 */
	public static int themeValue = 1, bonusValue = 1, startingPos = 10, Life = 0;
}
