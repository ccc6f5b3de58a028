package api

import play.api.libs.json.Json
import play.api.mvc._

class Status extends Controller {
  /** The number of records of each kind. */
  def status() = Action {
    Ok(Json.toJson(services.stores.map(store => store.kind -> store.size).toMap))
  }

  /** The version that the build declares. */
  def version() = Action {
    val build = new java.util.Properties()
    build.load(getClass.getResourceAsStream("/version.properties"))
    Ok(Json.obj("version" -> build.getProperty("version")))
  }
}
