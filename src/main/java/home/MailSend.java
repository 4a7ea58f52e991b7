package home;

import java.io.IOException;
import java.util.Properties;

import javax.mail.Authenticator;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

/** Sendet Mails über einen SMTP-Server (javax.mail). */
public class MailSend {

	/**
	 * Set by login and used by send, so login has to run first.
	 */
	private Session session;

	/** Merkt sich den SMTP-Server und prüft die Daten mit einer Verbindung (mit Anmeldung, wenn ein Name da ist). */
	public void login(String host, String port, String user, String password) throws MessagingException {
		Properties props = new Properties();
		props.put("mail.smtp.host", host);
		props.put("mail.smtp.port", port);
		// Authentication is used only when a user name is given; user must not be null.
		props.put("mail.smtp.auth", String.valueOf(!user.isEmpty()));
		props.put("mail.smtp.starttls.enable", "true");           // verschlüsselt, wenn der Server STARTTLS anbietet
		props.put("mail.smtp.ssl.checkserveridentity", "true");
		// Connect timeout in milliseconds: 10 seconds.
		props.put("mail.smtp.connectiontimeout", "10000");
		session = Session.getInstance(props, new Authenticator() {
			protected PasswordAuthentication getPasswordAuthentication() {
				return new PasswordAuthentication(user, password);
			}
		});
		// Opened and closed only to test host, port and login; a failure reaches the caller as
		// MessagingException.
		Transport transport = session.getTransport("smtp");
		transport.connect();
		transport.close();
	}

	/** Baut die Mail (Absendername; die Datei attachment angehängt, wenn nicht leer) und sendet sie. */
	public void send(String from, String name, String to, String subject, String text, String attachment)
			throws MessagingException, IOException {
		MimeMessage mail = new MimeMessage(session);
		mail.setFrom(new InternetAddress(from, name, "UTF-8"));
		// parse accepts several addresses separated by commas.
		mail.setRecipients(Message.RecipientType.TO, InternetAddress.parse(to));
		mail.setSubject(subject, "UTF-8");
		if (attachment.isEmpty()) {
			mail.setText(text, "UTF-8");
		} else {
			MimeBodyPart teil = new MimeBodyPart();
			teil.setText(text, "UTF-8");
			MimeBodyPart datei = new MimeBodyPart();
			datei.attachFile(attachment);
			// The text part comes first, then the attached file.
			Multipart inhalt = new MimeMultipart(teil, datei);
			mail.setContent(inhalt);
		}
		Transport.send(mail);
	}
}
