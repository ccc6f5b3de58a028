package api

import play.api.libs.json.Json
import play.api.mvc._
import services.{Accounts, Mail}

class Events extends Controller {
  /** Mails every admin a report of exception ex that happened on re. */
  def sendExceptionEmail(re: String, ex: String) = Action {
    val admins = Accounts.admins
    Mail.send(admins, s"Exception on $re", s"An exception happened on $re:\n\n$ex")
    Ok(Json.obj("sentTo" -> admins))
  }
}
