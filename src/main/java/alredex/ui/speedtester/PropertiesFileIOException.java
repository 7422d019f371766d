package alredex.ui.speedtester;

/**
 * Unchecked, so Configuration methods that load or store can throw it without callers declaring
 * it. Configuration passes a localized Labels text as the message and does not attach the original
 * cause.
 */
public class PropertiesFileIOException extends RuntimeException {
	
	/**
	 * Keep fixed so serialized instances stay readable across builds of this class.
	 */
	private static final long serialVersionUID = -6385575279408278338L;

	/**
	 * Constructs a new runtime exception with <code>null</code> as its detail
	 * message.
	 */
	public PropertiesFileIOException() {
		super();
	}

	/**
	 * Constructs a new runtime exception with the specified detail message.
	 * 
	 * @param message
	 *            the detail message
	 */
	public PropertiesFileIOException(final String message) {
		super(message);
	}

	/**
	 * Constructs a new runtime exception with the specified detail message and
	 * cause.
	 * <p>
	 * Note that the detail message associated with <code>cause</code> is
	 * <i>not</i> automatically incorporated into this runtime exception's
	 * detail message.
	 * 
	 * @param message
	 *            the detail message (which is saved for later retrieval by the
	 *            {@link #getMessage()} method).
	 * @param cause
	 *            the cause (which is saved for later retrieval by the
	 *            {@link #getCause()} method). (A <tt>null</tt> value is
	 *            permitted, and indicates that the cause is nonexistent or
	 *            unknown.)
	 */
	public PropertiesFileIOException(final String message, final Throwable cause) {
		super(message, cause);
	}

	/**
	 * Creates a new runtime exception from the specified cause.
	 * 
	 * @param cause
	 *            the cause (which is saved for later retrieval by the
	 *            {@link #getCause()} method). (A <tt>null</tt> value is
	 *            permitted, and indicates that the cause is nonexistent or
	 *            unknown.)
	 */
	public PropertiesFileIOException(final Throwable cause) {
		super(cause);
	}
	
}
