/*
 * Answers pages for sign-in and permission problems: 401 with a Basic challenge, so the browser
 * asks for credentials, or 403.
 */
package controllers

import play.api.mvc._
import views.html.{esc, main}

class RedirectUtility extends Controller {
  private val challenge = WWW_AUTHENTICATE -> "Basic realm=\"Sign in with your email\""

  private def signIn(message: String, back: String) =
    Unauthorized(main("Sign in required")(s"<p>${esc(message)}</p>$back")).withHeaders(challenge)

  def authenticationRequired = Action {
    signIn("Please sign in to go on.", "")
  }

  def authenticationRequiredMessage(msg: String, url: String) = Action {
    // The URL is escaped before it goes into the link's href.
    signIn(msg, s"""<p><a href="${esc(url)}">Back to the page you asked for</a></p>""")
  }

  def incorrectPermissions(msg: String) = Action {
    Forbidden(main("Not permitted")(s"<p>${esc(msg)}</p>"))
  }
}
