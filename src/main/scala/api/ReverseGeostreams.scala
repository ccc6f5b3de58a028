// This code is for endpoints like /api/geostreams/*

import Routes.{prefix => _prefix, defaultPrefix => _defaultPrefix}
import play.api.mvc._

package api {

/** Reverse router for geostreaming endpoints. */
class ReverseGeostreams {
 /**
   * create a new sensor
   */
  def createSensor(): Call = {
    
    // There are no path or query parameters, so every call yields the same POST URL for a given
    // Routes prefix.
    Call("POST", _prefix + { _defaultPrefix } + "api/geostreams/sensors")
  }
          

  /**
   * Same shape as createSensor, but it points at the streams collection instead of sensors.
   */
  def createStream(): Call = {
    
    Call("POST", _prefix + { _defaultPrefix } + "api/geostreams/streams")
  }
          

  def cacheFetchAction(id: String): Call = {
    
    // dynamicString percent-encodes the id as a path segment before the String binder sees it, so
    // an id that contains a slash stays one segment, e.g. a/b becomes a%2Fb.
    Call("GET", _prefix + { _defaultPrefix } + "api/geostreams/cache/" + implicitly[PathBindable[String]].unbind("id", play.core.Router.dynamicString(id)))
  }
          

  /**
   * Reads one stream, with the id encoded as in cacheFetchAction; patchStreamMetadata takes this
   * same path with PUT and deleteStream takes it with DELETE.
   */
  def getStream(id: String): Call = {
    
    Call("GET", _prefix + { _defaultPrefix } + "api/geostreams/streams/" + implicitly[PathBindable[String]].unbind("id", play.core.Router.dynamicString(id)))
  }
          

  // The action is bound to two routes; the first one always wins
  def updateStatisticsStreamSensor(): Call = {
    
    () match {
      case () => Call("GET", _prefix + { _defaultPrefix } + "api/geostreams/sensors/update")
      case () => Call("GET", _prefix + { _defaultPrefix } + "api/geostreams/streams/update")
    }
  }
          

  /**
   * Lists the cache as a plain GET; cacheFetchAction and cacheInvalidateAction extend this path.
   */
  def cacheListAction(): Call = {
    
    Call("GET", _prefix + { _defaultPrefix } + "api/geostreams/cache")
  }
          

  /**
   * Either filter may be left out, because a None argument produces no query item; with both None
   * the URL is just api/geostreams/sensors, with no question mark.
   */
  def searchSensors(geocode: Option[String] = None, sensor_name: Option[String] = None): Call = {
    
    // play.core.Router.queryString drops the None entries and joins the rest with & after a ?,
    // e.g. geocode = Some(g) with sensor_name = None gives ?geocode=g.
    Call("GET", _prefix + { _defaultPrefix } + "api/geostreams/sensors" + play.core.Router.queryString(List(if (geocode == None) None else Some(implicitly[QueryStringBindable[Option[String]]].unbind("geocode", geocode)), if (sensor_name == None) None else Some(implicitly[QueryStringBindable[Option[String]]].unbind("sensor_name", sensor_name)))))
  }
          

  /**
   * time and depth are required path segments, and every other argument has a default and is sent
   * only when it differs from it, so raw appears only when true and sources and attributes only
   * when non-empty.
   */
  def binDatapoints(time: String, depth: Double, raw: Boolean = false, since: Option[String] = None, until: Option[String] = None, geocode: Option[String] = None, stream_id: Option[String] = None, sensor_id: Option[String] = None, sources: List[String] = List.empty, attributes: List[String] = List.empty, semi: Option[String] = None, limit: Option[String] = None, offset: Option[String] = None, orderBy: Option[String] = None, sort: Option[String] = None): Call = {
    
    // Worked example: binDatapoints(day, 2.5, raw = true, since = Some(s)) ends in
    // api/geostreams/datapoints/bin/day/2.5?raw=true&since=s, because the query items follow the
    // fixed order raw, since, until, geocode, stream_id, sensor_id, sources, attributes, semi,
    // limit, offset, orderBy, sort, whatever order the arguments were named in.
    Call("GET", _prefix + { _defaultPrefix } + "api/geostreams/datapoints/bin/" + implicitly[PathBindable[String]].unbind("time", play.core.Router.dynamicString(time)) + "/" + implicitly[PathBindable[Double]].unbind("depth", depth) + play.core.Router.queryString(List(if (!raw) None else Some(implicitly[QueryStringBindable[Boolean]].unbind("raw", raw)), if (since == None) None else Some(implicitly[QueryStringBindable[Option[String]]].unbind("since", since)), if (until == None) None else Some(implicitly[QueryStringBindable[Option[String]]].unbind("until", until)), if (geocode == None) None else Some(implicitly[QueryStringBindable[Option[String]]].unbind("geocode", geocode)), if (stream_id == None) None else Some(implicitly[QueryStringBindable[Option[String]]].unbind("stream_id", stream_id)), if (sensor_id == None) None else Some(implicitly[QueryStringBindable[Option[String]]].unbind("sensor_id", sensor_id)), if (sources == List.empty) None else Some(implicitly[QueryStringBindable[List[String]]].unbind("sources", sources)), if (attributes == List.empty) None else Some(implicitly[QueryStringBindable[List[String]]].unbind("attributes", attributes)), if (semi == None) None else Some(implicitly[QueryStringBindable[Option[String]]].unbind("semi", semi)), if (limit == None) None else Some(implicitly[QueryStringBindable[Option[String]]].unbind("limit", limit)), if (offset == None) None else Some(implicitly[QueryStringBindable[Option[String]]].unbind("offset", offset)), if (orderBy == None) None else Some(implicitly[QueryStringBindable[Option[String]]].unbind("orderBy", orderBy)), if (sort == None) None else Some(implicitly[QueryStringBindable[Option[String]]].unbind("sort", sort)))))
  }
          

  /**
   * Lists a sensor's streams, with the sensor id encoded by dynamicString and placed between
   * sensors/ and /streams.
   */
  def getSensorStreams(id: String): Call = {
    
    Call("GET", _prefix + { _defaultPrefix } + "api/geostreams/sensors/" + implicitly[PathBindable[String]].unbind("id", play.core.Router.dynamicString(id)) + "/streams")
  }
          

  /**
   * operator picks the path: the empty string gives datapoints, averages gives datapoints/averages
   * and trends gives datapoints/trends, while the filters and their defaults are the same for all
   * three.
   */
  def searchDatapoints(operator: String, since: Option[String] = None, until: Option[String] = None, geocode: Option[String] = None, stream_id: Option[String] = None, sensor_id: Option[String] = None, sources: List[String] = List.empty, attributes: List[String] = List.empty, format: String = "json", semi: Option[String] = None, limit: Option[String] = None, offset: Option[String] = None, orderBy: Option[String] = None, sort: Option[String] = None): Call = {
    
    // Any operator other than these three strings falls through the match and throws
    // scala.MatchError, so callers must pass exactly one of them.
    Call("GET", (operator match {
      // format is left out when it is json, its default, and is otherwise placed between
      // attributes and semi, e.g. format = csv with limit = Some(10) gives ?format=csv&limit=10.
      case "" => _prefix + { _defaultPrefix } + "api/geostreams/datapoints" + play.core.Router.queryString(List(if (since == None) None else Some(implicitly[QueryStringBindable[Option[String]]].unbind("since", since)), if (until == None) None else Some(implicitly[QueryStringBindable[Option[String]]].unbind("until", until)), if (geocode == None) None else Some(implicitly[QueryStringBindable[Option[String]]].unbind("geocode", geocode)), if (stream_id == None) None else Some(implicitly[QueryStringBindable[Option[String]]].unbind("stream_id", stream_id)), if (sensor_id == None) None else Some(implicitly[QueryStringBindable[Option[String]]].unbind("sensor_id", sensor_id)), if (sources == List.empty) None else Some(implicitly[QueryStringBindable[List[String]]].unbind("sources", sources)), if (attributes == List.empty) None else Some(implicitly[QueryStringBindable[List[String]]].unbind("attributes", attributes)), if (format == "json") None else Some(implicitly[QueryStringBindable[String]].unbind("format", format)), if (semi == None) None else Some(implicitly[QueryStringBindable[Option[String]]].unbind("semi", semi)), if (limit == None) None else Some(implicitly[QueryStringBindable[Option[String]]].unbind("limit", limit)), if (offset == None) None else Some(implicitly[QueryStringBindable[Option[String]]].unbind("offset", offset)), if (orderBy == None) None else Some(implicitly[QueryStringBindable[Option[String]]].unbind("orderBy", orderBy)), if (sort == None) None else Some(implicitly[QueryStringBindable[Option[String]]].unbind("sort", sort))))
      // Uses the same query list as the plain datapoints case; only the path gains /averages.
      case "averages" => _prefix + { _defaultPrefix } + "api/geostreams/datapoints/averages" + play.core.Router.queryString(List(if (since == None) None else Some(implicitly[QueryStringBindable[Option[String]]].unbind("since", since)), if (until == None) None else Some(implicitly[QueryStringBindable[Option[String]]].unbind("until", until)), if (geocode == None) None else Some(implicitly[QueryStringBindable[Option[String]]].unbind("geocode", geocode)), if (stream_id == None) None else Some(implicitly[QueryStringBindable[Option[String]]].unbind("stream_id", stream_id)), if (sensor_id == None) None else Some(implicitly[QueryStringBindable[Option[String]]].unbind("sensor_id", sensor_id)), if (sources == List.empty) None else Some(implicitly[QueryStringBindable[List[String]]].unbind("sources", sources)), if (attributes == List.empty) None else Some(implicitly[QueryStringBindable[List[String]]].unbind("attributes", attributes)), if (format == "json") None else Some(implicitly[QueryStringBindable[String]].unbind("format", format)), if (semi == None) None else Some(implicitly[QueryStringBindable[Option[String]]].unbind("semi", semi)), if (limit == None) None else Some(implicitly[QueryStringBindable[Option[String]]].unbind("limit", limit)), if (offset == None) None else Some(implicitly[QueryStringBindable[Option[String]]].unbind("offset", offset)), if (orderBy == None) None else Some(implicitly[QueryStringBindable[Option[String]]].unbind("orderBy", orderBy)), if (sort == None) None else Some(implicitly[QueryStringBindable[Option[String]]].unbind("sort", sort))))
      // The same again with /trends, e.g. stream_id set to Some(7) and nothing else ends in
      // datapoints/trends?stream_id=7.
      case "trends" => _prefix + { _defaultPrefix } + "api/geostreams/datapoints/trends" + play.core.Router.queryString(List(if (since == None) None else Some(implicitly[QueryStringBindable[Option[String]]].unbind("since", since)), if (until == None) None else Some(implicitly[QueryStringBindable[Option[String]]].unbind("until", until)), if (geocode == None) None else Some(implicitly[QueryStringBindable[Option[String]]].unbind("geocode", geocode)), if (stream_id == None) None else Some(implicitly[QueryStringBindable[Option[String]]].unbind("stream_id", stream_id)), if (sensor_id == None) None else Some(implicitly[QueryStringBindable[Option[String]]].unbind("sensor_id", sensor_id)), if (sources == List.empty) None else Some(implicitly[QueryStringBindable[List[String]]].unbind("sources", sources)), if (attributes == List.empty) None else Some(implicitly[QueryStringBindable[List[String]]].unbind("attributes", attributes)), if (format == "json") None else Some(implicitly[QueryStringBindable[String]].unbind("format", format)), if (semi == None) None else Some(implicitly[QueryStringBindable[Option[String]]].unbind("semi", semi)), if (limit == None) None else Some(implicitly[QueryStringBindable[Option[String]]].unbind("limit", limit)), if (offset == None) None else Some(implicitly[QueryStringBindable[Option[String]]].unbind("offset", offset)), if (orderBy == None) None else Some(implicitly[QueryStringBindable[Option[String]]].unbind("orderBy", orderBy)), if (sort == None) None else Some(implicitly[QueryStringBindable[Option[String]]].unbind("sort", sort))))
    }))
  }
          

  /**
   * GET for a sensor's statistics; it shares the encoded-id pattern with getSensorStreams and
   * updateStatisticsSensor and differs only in the trailing segment.
   */
  def getSensorStatistics(id: String): Call = {
    
    Call("GET", _prefix + { _defaultPrefix } + "api/geostreams/sensors/" + implicitly[PathBindable[String]].unbind("id", play.core.Router.dynamicString(id)) + "/stats")
  }
          

  /**
   * Fixed GET to the counts endpoint, taking no arguments.
   */
  def counts(): Call = {
    
    Call("GET", _prefix + { _defaultPrefix } + "api/geostreams/counts")
  }
          

  /**
   * The Call is a PUT, not a PATCH, on the same URL that getStream reads and deleteStream removes.
   */
  def patchStreamMetadata(id: String): Call = {
    
    Call("PUT", _prefix + { _defaultPrefix } + "api/geostreams/streams/" + implicitly[PathBindable[String]].unbind("id", play.core.Router.dynamicString(id)))
  }
          

  /**
   * This is a GET, not a POST, even though it targets an update path; the id sits between sensors/
   * and /update.
   */
  def updateStatisticsSensor(id: String): Call = {
    
    Call("GET", _prefix + { _defaultPrefix } + "api/geostreams/sensors/" + implicitly[PathBindable[String]].unbind("id", play.core.Router.dynamicString(id)) + "/update")
  }
          

  /**
   * DELETE to dropall with no arguments, so no id or filter narrows this request.
   */
  def deleteAll(): Call = {
    
    Call("DELETE", _prefix + { _defaultPrefix } + "api/geostreams/dropall")
  }
          

  /**
   * Mirrors searchSensors with stream_name in place of sensor_name; with both None the URL has no
   * query string.
   */
  def searchStreams(geocode: Option[String] = None, stream_name: Option[String] = None): Call = {
    
    Call("GET", _prefix + { _defaultPrefix } + "api/geostreams/streams" + play.core.Router.queryString(List(if (geocode == None) None else Some(implicitly[QueryStringBindable[Option[String]]].unbind("geocode", geocode)), if (stream_name == None) None else Some(implicitly[QueryStringBindable[Option[String]]].unbind("stream_name", stream_name)))))
  }
          

  /**
   * DELETE on the same datapoint URL that getDatapoint reads.
   */
  def deleteDatapoint(id: String): Call = {
    
    Call("DELETE", _prefix + { _defaultPrefix } + "api/geostreams/datapoints/" + implicitly[PathBindable[String]].unbind("id", play.core.Router.dynamicString(id)))
  }
          

  /**
   * GET on the sensor URL that updateSensorMetadata writes with PUT and deleteSensor removes with
   * DELETE.
   */
  def getSensor(id: String): Call = {
    
    Call("GET", _prefix + { _defaultPrefix } + "api/geostreams/sensors/" + implicitly[PathBindable[String]].unbind("id", play.core.Router.dynamicString(id)))
  }
          

  def deleteSensor(id: String): Call = {
    
    Call("DELETE", _prefix + { _defaultPrefix } + "api/geostreams/sensors/" + implicitly[PathBindable[String]].unbind("id", play.core.Router.dynamicString(id)))
  }
          

  /**
   * DELETE counterpart of getStream, with the id encoded the same way.
   */
  def deleteStream(id: String): Call = {
    
    Call("DELETE", _prefix + { _defaultPrefix } + "api/geostreams/streams/" + implicitly[PathBindable[String]].unbind("id", play.core.Router.dynamicString(id)))
  }
          

  /**
   * PUT on a single sensor's encoded-id URL.
   */
  def updateSensorMetadata(id: String): Call = {
    
    Call("PUT", _prefix + { _defaultPrefix } + "api/geostreams/sensors/" + implicitly[PathBindable[String]].unbind("id", play.core.Router.dynamicString(id)))
  }
          

  /**
   * Both ids are optional filters, with sensor_id listed first; e.g. only stream_id = Some(s)
   * gives cache/invalidate?stream_id=s, and passing neither gives the bare path.
   */
  def cacheInvalidateAction(sensor_id: Option[String] = None, stream_id: Option[String] = None): Call = {
    
    Call("GET", _prefix + { _defaultPrefix } + "api/geostreams/cache/invalidate" + play.core.Router.queryString(List(if (sensor_id == None) None else Some(implicitly[QueryStringBindable[Option[String]]].unbind("sensor_id", sensor_id)), if (stream_id == None) None else Some(implicitly[QueryStringBindable[Option[String]]].unbind("stream_id", stream_id)))))
  }
          

  /**
   * Fixed POST to the datapoints collection, the same path that searchDatapoints reads with GET
   * when operator is empty.
   */
  def addDatapoint(): Call = {
    
    Call("POST", _prefix + { _defaultPrefix } + "api/geostreams/datapoints")
  }
          

  /**
   * Stream counterpart of updateStatisticsSensor, also issued as GET.
   */
  def updateStatisticsStream(id: String): Call = {
    
    Call("GET", _prefix + { _defaultPrefix } + "api/geostreams/streams/" + implicitly[PathBindable[String]].unbind("id", play.core.Router.dynamicString(id)) + "/update")
  }
          

  /**
   * Reads one datapoint by id, which is encoded with dynamicString like the other geostreams ids.
   */
  def getDatapoint(id: String): Call = {
    
    Call("GET", _prefix + { _defaultPrefix } + "api/geostreams/datapoints/" + implicitly[PathBindable[String]].unbind("id", play.core.Router.dynamicString(id)))
  }
          

}

}
