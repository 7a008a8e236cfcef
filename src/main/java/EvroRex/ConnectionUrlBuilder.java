package EvroRex;

/**
 * Builds the Teradata JDBC URL of a configuration: jdbc:teradata://DataSource/ followed by the
 * comma-separated NAME=value pairs of the Teradata connection parameters that the configuration sets.
 */
public class ConnectionUrlBuilder
{
	/**
	 * Each property beside its Teradata JDBC name.
	 */
	private static final String[][] PARAMETERS = {
		{"Database", "DATABASE"}, {"Port", "DBS_PORT"}, {"User", "USER"}, {"Password", "PASSWORD"}, {"Account", "ACCOUNT"},
		{"AuthScheme", "LOGMECH"}, {"Charset", "CHARSET"}, {"TMode", "TMODE"}, {"Browser", "BROWSER"}, {"BrowserTimeout", "BROWSER_TIMEOUT"},
		{"NewPassword", "NEW_PASSWORD"}, {"ConnectFailureTTL", "CONNECT_FAILURE_TTL"}, {"ConnectFunction", "CONNECT_FUNCTION"},
		{"Log", "LOG"}, {"ClientCharset", "CLIENT_CHARSET"}, {"ColumnName", "COLUMN_NAME"}, {"Cop", "COP"}, {"CopLast", "COPLAST"},
		{"Ddstats", "DDSTATS"}, {"EncryptData", "ENCRYPTDATA"}, {"ErrorQueryCount", "ERROR_QUERY_COUNT"},
		{"ErrorQueryInterval", "ERROR_QUERY_INTERVAL"}, {"ErrorTable1Suffix", "ERROR_TABLE_1_SUFFIX"},
		{"ErrorTable2Suffix", "ERROR_TABLE_2_SUFFIX"}, {"ErrorTableDatabase", "ERROR_TABLE_DATABASE"}, {"FieldSep", "FIELD_SEP"},
		{"FinalizeAutoClose", "FINALIZE_AUTO_CLOSE"}, {"GeturlCredentials", "GETURL_CREDENTIALS"}, {"Govern", "GOVERN"},
		{"HttpsPort", "HTTPS_PORT"}, {"LiteralUnderscore", "LITERAL_UNDERSCORE"}, {"LobSupport", "LOB_SUPPORT"},
		{"LobTempTable", "LOB_TEMP_TABLE"}, {"LogData", "LOGDATA"}, {"LogonSequenceNumber", "LOGON_SEQUENCE_NUMBER"},
		{"MaxMessageBody", "MAX_MESSAGE_BODY"}, {"MaybeNull", "MAYBENULL"}, {"Partition", "PARTITION"}, {"PrepSupport", "PREP_SUPPORT"},
		{"ReconnectCount", "RECONNECT_COUNT"}, {"ReconnectInterval", "RECONNECT_INTERVAL"}, {"Redrive", "REDRIVE"},
		{"RunStartup", "RUNSTARTUP"}, {"Sessions", "SESSIONS"}, {"SipSupport", "SIP_SUPPORT"},
		{"SlobReceiveThreshold", "SLOB_RECEIVE_THRESHOLD"}, {"SlobTransmitThreshold", "SLOB_TRANSMIT_THRESHOLD"}, {"SpSpl", "SP_SPL"},
		{"SslCa", "SSLCA"}, {"SslCaPath", "SSLCAPATH"}, {"SslMode", "SSLMODE"}, {"SslProtocol", "SSLPROTOCOL"},
		{"StrictEncode", "STRICT_ENCODE"}, {"Tcp", "TCP"}, {"TNano", "TNANO"}, {"TrustedSql", "TRUSTED_SQL"}, {"TSNano", "TSNANO"},
		{"Type", "TYPE"}, {"UseXViews", "USEXVIEWS"}
	};

	/**
	 * Each property is read through getProperty, so the table's names match however the property
	 * was spelled. Properties missing from the table never reach the URL.
	 */
	public static String build(ConnectionConfig config)
	{
		StringBuilder url = new StringBuilder("jdbc:teradata://");
		url.append(StringUtil.firstNonEmpty(config.getProperty("DataSource"), "")).append("/");

		// The separator stays empty until the first pair is written, so there is no leading comma.
		// With no pairs, the URL ends at the slash.
		String separator = "";
		for (String[] parameter : PARAMETERS)
		{
			String value = config.getProperty(parameter[0]);
			if (!StringUtil.isNullOrEmpty(value))
			{
				url.append(separator).append(parameter[1]).append("=").append(quote(value));
				separator = ",";
			}
		}

		return url.toString();
	}

	/**
	 * A value holding a separator, a quote or a space is put in single quotes, its quotes doubled.
	 */
	private static String quote(String value)
	{
		// matches needs the whole value to match, hence .* on both ends. A value with a comma,
		// quote, equals sign, slash or space is wrapped; for example, it's a becomes 'it''s a'.
		if (value.matches(".*[,'=/ ].*"))
		{
			return "'" + value.replace("'", "''") + "'";
		}

		return value;
	}
}
