package services

import java.util.Base64
import models.User
import play.api.Play.current
import play.api.mvc.RequestHeader
import scala.collection.JavaConverters._
import scala.util.Try

/**
 * Stand-in for the sign-in service, which is not rebuilt: the signed-in user is the HTTP Basic user
 * name of the request, when it is the email of a registered user or of an admin. The password is not checked.
 */
object Accounts {
  private var removedAdmins = Set[String]()

  /** The emails of conf key `admins`, less those removed through api/remove-admin. */
  def admins: Set[String] = synchronized {
    current.configuration.getStringList("admins").map(_.asScala.toSet).getOrElse(Set()) -- removedAdmins
  }

  def isAdmin(email: String): Boolean = admins.contains(email)

  def removeAdmin(email: String): Unit = synchronized(removedAdmins += email)

  def signedIn(request: RequestHeader): Option[User] = for {
    header <- request.headers.get("Authorization") if header.startsWith("Basic ")
    decoded <- Try(new String(Base64.getDecoder.decode(header.substring(6).trim), "UTF-8")).toOption
    email = decoded.takeWhile(_ != ':')
    user <- users.get(email).orElse(if (isAdmin(email)) Some(User(email, email)) else None)
  } yield user
}
