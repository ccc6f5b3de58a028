import java.util.Base64
import play.api.mvc.{AnyContentAsEmpty, Result}
import play.api.test.Helpers._
import play.api.test.{FakeApplication, FakeRequest}
import scala.concurrent.Future

/** Runs a test in a started application with empty stores, and makes requests through its routes. */
object TestSupport {
  val admin = "admin@example.com"

  def withApp[T](conf: (String, Any)*)(test: => T): T = running(FakeApplication(additionalConfiguration = conf.toMap)) {
    services.stores.foreach(_.clear())
    test
  }

  /** The Authorization header of the signed-in user stand-in. */
  def as(email: String): (String, String) =
    "Authorization" -> ("Basic " + Base64.getEncoder.encodeToString(s"$email:x".getBytes("UTF-8")))

  def send[A](request: FakeRequest[A])(implicit w: play.api.http.Writeable[A]): Future[Result] =
    route(request).getOrElse(throw new AssertionError("no route for " + request))

  def get(path: String, headers: (String, String)*): Future[Result] = send(FakeRequest(GET, path).withHeaders(headers: _*))
}
