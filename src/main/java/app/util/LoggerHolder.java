package app.util;

import java.util.logging.Logger;

/**
 * Has no members; its only effect is the one-time static lookup.
 */
public class LoggerHolder {

	/**
	 * Looks up the logger of this class when the class is initialized.
	 */
	static
	{
		Logger.getLogger(LoggerHolder.class.getName());
	}
}
