/*
 * Sends one plain-text UTF-8 mail to all the given recipients as a single SMTP message. It falls
 * back to localhost, port 25 and a noreply sender when the conf keys are missing.
 */
package services

import java.util.Properties
import javax.mail.{Message, Session, Transport}
import javax.mail.internet.{InternetAddress, MimeMessage}
import play.api.Play.current

/** Sends mail by SMTP to conf `smtp.host` and `smtp.port`, from `smtp.from`. */
object Mail {
  def send(to: Iterable[String], subject: String, body: String): Unit = {
    val conf = current.configuration
    val props = new Properties()
    props.put("mail.smtp.host", conf.getString("smtp.host").getOrElse("localhost"))
    props.put("mail.smtp.port", conf.getInt("smtp.port").getOrElse(25).toString)
    val message = new MimeMessage(Session.getInstance(props))
    message.setFrom(new InternetAddress(conf.getString("smtp.from").getOrElse("noreply@localhost")))
    to.foreach(address => message.addRecipient(Message.RecipientType.TO, new InternetAddress(address)))
    message.setSubject(subject)
    message.setText(body, "UTF-8")
    // Transport.send blocks on the SMTP exchange and throws a MessagingException when sending
    // fails; nothing here catches it, so it reaches the calling action.
    Transport.send(message)
  }
}
