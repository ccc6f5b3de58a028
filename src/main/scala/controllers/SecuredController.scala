package controllers

import models.User
import play.api.libs.json.Json
import play.api.mvc._
import play.utils.UriEncoding
import services.Accounts
import views.html.root

/** What the API actions and the pages share: the signed-in user, the admin rule and the answers for what is missing. */
trait SecuredController extends Controller {
  def signedIn(request: RequestHeader): Option[User] = Accounts.signedIn(request)

  /** API: 401 without a signed-in user. */
  def withUser(request: RequestHeader)(action: User => Result): Result =
    signedIn(request).map(action).getOrElse(Unauthorized(Json.obj("message" -> "Sign in first")))

  /** API: 403 for anybody but an admin. */
  def withAdmin(request: RequestHeader)(action: User => Result): Result =
    signedIn(request).filter(u => Accounts.isAdmin(u.email)).map(action)
      .getOrElse(Forbidden(Json.obj("message" -> "Only an admin may do this")))

  /** Pages: without a signed-in user, to the page that asks to sign in and leads back here. */
  def pageUser(request: RequestHeader)(action: User => Result): Result =
    signedIn(request).map(action).getOrElse(Redirect(root + "utils/authenticationRequiredMessage/" +
      UriEncoding.encodePathSegment("You must be signed in to see this page", "UTF-8") + "/" +
      UriEncoding.encodePathSegment(request.uri, "UTF-8")))

  /** Pages: anybody but an admin goes to the page that says so. */
  def pageAdmin(request: RequestHeader)(action: User => Result): Result =
    signedIn(request).filter(u => Accounts.isAdmin(u.email)).map(action)
      .getOrElse(noPermissions("Only an admin may see this page"))

  def noPermissions(msg: String): Result = Redirect(root + "utils/noPermissions", Map("msg" -> Seq(msg)))

  def notFound(what: String): Result = NotFound(Json.obj("message" -> s"$what not found"))

  def pageNotFound(what: String): Result = NotFound(views.html.main("Not found")(s"<p>${views.html.esc(what)} not found</p>"))

  def badRequest(message: String): Result = BadRequest(Json.obj("message" -> message))

  def pageBadRequest(message: String): Result = BadRequest(views.html.main("Bad request")(s"<p>${views.html.esc(message)}</p>"))
}
