package models

import java.util.Date
import play.api.libs.json.{JsObject, JsValue, Json}

/** An extractor of conf `extractors`. */
case class Extractor(name: String, server: String, inputTypes: List[String])

/** What one extractor (or the poster of api addMetadata) gave to a file's technical metadata. */
case class TechnicalMetadata(id: UUID, fileId: UUID, extractor: String, content: JsObject)

/** A file's user metadata, its XML metadata as JSON and its descriptor metadata. */
case class FileMetadata(fileId: UUID, user: JsObject = Json.obj(), xml: JsObject = Json.obj(), versus: JsValue = Json.obj())

/** A JSON-LD metadata record attached to a file or a dataset. */
case class MetadataRecord(id: UUID, resourceType: String, resourceId: UUID, creator: String, created: Date, content: JsObject)

case class MetadataDefinition(id: UUID, json: JsObject)

/** states: extractor name to SUBMITTED or DONE. */
case class ExtractionRequest(id: UUID, fileId: UUID, fileType: String, clientIP: String, time: Date,
                             states: Map[String, String])

/** features: section id to its descriptor. */
case class MultimediaIndex(id: UUID, adapter: String, extractor: String, measure: String, indexer: String,
                           features: Map[UUID, List[Double]] = Map())

case class SearchEntry(id: UUID, resourceType: String, name: String, words: Set[String])
