/*
 * Builds a GET Call to sendEmail whose query always carries both re and ex, each encoded by the
 * String query binder.
 */
import Routes.{prefix => _prefix, defaultPrefix => _defaultPrefix}
import play.api.mvc._

package api {

class ReverseEvents {

  def sendExceptionEmail(re: String, ex: String): Call = {
    
    Call("GET", _prefix + { _defaultPrefix } + "sendEmail" + play.core.Router.queryString(List(Some(implicitly[QueryStringBindable[String]].unbind("re", re)), Some(implicitly[QueryStringBindable[String]].unbind("ex", ex)))))
  }

}

}
