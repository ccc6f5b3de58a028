/*
 * Builds Play Call values for metadata routes covering definitions, JSON-LD entries and search,
 * each URL the Routes prefix parts plus a fixed path. UUIDs become path segments through the
 * PathBindable found via Binders. search and searchByKeyValue share api/metadata/search but differ
 * in verb: POST versus GET with a query string.
 */
import Routes.{prefix => _prefix, defaultPrefix => _defaultPrefix}
import Binders._
import play.api.mvc._

package api {

class ReverseMetadata {

  
  def getDefinitions(): Call = {
    
    Call("GET", _prefix + { _defaultPrefix } + "api/metadata/definitions")
  }
          

  def getUrl(in_url: String): Call = {
    
    // in_url goes straight to the String path binder, without the dynamicString step that the
    // geostreams ids get.
    Call("GET", _prefix + { _defaultPrefix } + "api/metadata/url/" + implicitly[PathBindable[String]].unbind("in_url", in_url))
  }
          

  // The count parameter is left out of the query string when it has its default value
  def searchByKeyValue(mdkey: Option[String], mdvalue: Option[String], count: Int = 10): Call = {
    
    // mdkey and mdvalue are handed to the binder even when None, and only count can be dropped,
    // e.g. count = 25 adds count=25.
    Call("GET", _prefix + { _defaultPrefix } + "api/metadata/search" + play.core.Router.queryString(List(Some(implicitly[QueryStringBindable[Option[String]]].unbind("mdkey", mdkey)), Some(implicitly[QueryStringBindable[Option[String]]].unbind("mdvalue", mdvalue)), if (count == 10) None else Some(implicitly[QueryStringBindable[Int]].unbind("count", count)))))
  }
          

  // JSON-LD generic routes
  def addUserMetadata(): Call = {
   
    Call("POST", _prefix + { _defaultPrefix } + "api/metadata.jsonld")
  }
          

  def addDefinition(): Call = {
    
    Call("POST", _prefix + { _defaultPrefix } + "api/metadata/definitions")
  }
          

  def getDefinition(id: models.UUID): Call = {
    
    Call("GET", _prefix + { _defaultPrefix } + "api/metadata/definitions/" + (implicitly[PathBindable[models.UUID]]).unbind("id", id))
  }
          

  def search(): Call = {
    
    Call("POST", _prefix + { _defaultPrefix } + "api/metadata/search")
  }
          

  def removeMetadata(id: models.UUID): Call = {
    
    Call("DELETE", _prefix + { _defaultPrefix } + "api/metadata.jsonld/" + (implicitly[PathBindable[models.UUID]]).unbind("id", id))
  }

}

}
