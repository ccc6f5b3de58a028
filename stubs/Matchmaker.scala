/**
 * A stand-in for the matchmaker service, which cannot be had here: POST /match takes a curation object's
 * profile (totalSize, contentTypes, ...) and answers the repositories of stubs/repositories.json that accept it.
 */
package stubs

import com.sun.net.httpserver.{HttpExchange, HttpHandler, HttpServer}
import java.net.InetSocketAddress
import java.nio.file.{Files, Paths}
import play.api.libs.json.{JsObject, Json}

object Matchmaker {
  /** A repository accepts a profile no larger than its maxSize whose content types, or their main types, it lists. */
  def accepts(repository: JsObject, profile: JsObject): Boolean = {
    val types = (repository \ "contentTypes").as[List[String]]
    (profile \ "totalSize").as[Long] <= (repository \ "maxSize").as[Long] &&
      (profile \ "contentTypes").as[List[String]].forall(t => types.contains(t) || types.contains(t.takeWhile(_ != '/')))
  }

  /** Serves POST /match on 127.0.0.1:port (0: a free port). */
  def start(port: Int): HttpServer = {
    val repositories = Json.parse(Files.readAllBytes(Paths.get("stubs/repositories.json"))).as[List[JsObject]]
    val server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0)
    server.createContext("/match", new HttpHandler {
      def handle(exchange: HttpExchange): Unit = {
        val profile = Json.parse(exchange.getRequestBody.readAllBytes).as[JsObject]
        val answer = Json.toJson(repositories.filter(accepts(_, profile))).toString.getBytes("UTF-8")
        exchange.getResponseHeaders.set("Content-Type", "application/json")
        exchange.sendResponseHeaders(200, answer.length)
        exchange.getResponseBody.write(answer)
        exchange.close()
      }
    })
    server.start()
    server
  }

  def main(args: Array[String]): Unit = {
    val server = start(args.headOption.fold(9002)(_.toInt))
    println(s"Matchmaker stand-in at http://127.0.0.1:${server.getAddress.getPort}/match")
  }
}
