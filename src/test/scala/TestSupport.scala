import java.util.Base64
import play.api.mvc.Result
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

  /** Bodies of bytes go as they are, under the Content-Type that their request names. */
  implicit val bytesAsTheyAre: play.api.http.Writeable[Array[Byte]] = play.api.http.Writeable(identity[Array[Byte]], None)

  def send[A](request: FakeRequest[A])(implicit w: play.api.http.Writeable[A]): Future[Result] =
    route(request).getOrElse(throw new AssertionError("no route for " + request))

  def get(path: String, headers: (String, String)*): Future[Result] = send(FakeRequest(GET, path).withHeaders(headers: _*))

  /** A multipart/form-data POST to path with plain fields and one file part; send it with send(...). */
  def multipart(path: String, part: String, filename: String, contentType: String, bytes: Array[Byte],
                fields: (String, String)*): FakeRequest[Array[Byte]] = {
    val boundary = "TestBoundary"
    val out = new java.io.ByteArrayOutputStream()
    def write(text: String) = out.write(text.getBytes("UTF-8"))
    for ((name, value) <- fields) write(s"""--$boundary\r\nContent-Disposition: form-data; name="$name"\r\n\r\n$value\r\n""")
    write(s"""--$boundary\r\nContent-Disposition: form-data; name="$part"; filename="$filename"\r\nContent-Type: $contentType\r\n\r\n""")
    out.write(bytes)
    write(s"\r\n--$boundary--\r\n")
    FakeRequest(POST, path).withHeaders(CONTENT_TYPE -> s"multipart/form-data; boundary=$boundary").withBody(out.toByteArray)
  }
}
